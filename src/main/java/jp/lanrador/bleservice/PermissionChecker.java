/*
 * Checks whether the app's manifest declares every permission of a named group. Each
 * PermissionGroup constant returns its own fixed list. hasPermissions reads the package's
 * requested permissions through getRequestedPermissions and counts how many of them match that
 * list. It looks only at what the manifest requests, not at whether the user granted the
 * permissions at runtime.
 */
package jp.lanrador.bleservice;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.lanrador.log.Logger2;

/**
 * LanradorServiceで必要なパーミッションを取得しているか取得する
 *
 */
public class PermissionChecker {

	/**
	 * START covers networking, Bluetooth and location; OPTIMIZATION_MODE covers Wi-Fi state;
	 * LANRADOR_UUID needs only internet access.
	 */
	public enum PermissionGroup{
		START{
			@Override
			public String[] getPermissions() {
				// requester's AndroidManifest.xml
				return new String[]{"android.permission.INTERNET",
						"android.permission.ACCESS_NETWORK_STATE",
						"android.permission.BLUETOOTH",
						"android.permission.BLUETOOTH_ADMIN",
						"android.permission.ACCESS_FINE_LOCATION",
						"android.permission.ACCESS_COARSE_LOCATION"
				};
			}
		},
		OPTIMIZATION_MODE{
			@Override
			public String[] getPermissions() {
				return new String[]{"android.permission.ACCESS_WIFI_STATE",
						"android.permission.CHANGE_WIFI_STATE"};
			}
		},
		LANRADOR_UUID{
			@Override
			public String[] getPermissions() {
				// requester's AndroidManifest.xml
				return new String[]{"android.permission.INTERNET"};
			}
		};
		
		public abstract String[] getPermissions();
	}

	public static boolean hasPermissions(Context context, PermissionGroup permissionGroup){

		// Null means the package lookup gave no list, so no permission can be confirmed and the
		// result is false.
		String[] requestedPermissions = getRequestedPermissions(context);
		if(requestedPermissions == null){
			return false;
		}

		List<String> requestedPermissionsCollection = new ArrayList<String>();
		List<String> checkPermissions = Arrays.asList(permissionGroup.getPermissions());

		// Example: START lists six names. A manifest declaring all six plus CAMERA collects six
		// matches and returns true, while one missing name leaves five matches and returns false.
		for(String request : requestedPermissions){
			if (checkPermissions.contains(request)){
				Logger2.log("hasRequests:" + request, new Object[0]);
				requestedPermissionsCollection.add(request);
			}
		}

		return checkPermissions.size() == requestedPermissionsCollection.size();

	}

	/**
	 * アプリが要求しているpermissionsを返すメソッド
	 * @param context
	 *
	 * @return 要求しているpermissionsの配列。パッケージが見つからなければnull
	 */
	public static String[] getRequestedPermissions(Context context) {

		PackageManager pm = context.getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_PERMISSIONS);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
		// PackageInfo.requestedPermissions is null when the manifest declares no permissions, and
		// hasPermissions treats that as false too.
		String[] permissions = packageInfo.requestedPermissions;
		return permissions;
	}


}
