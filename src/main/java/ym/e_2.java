package ym;

/** Play services' OnSuccessListener under the app's name (ym is the tasks package, see h_2). */
public interface e_2 extends com.google.android.gms.tasks.OnSuccessListener<Object> {
}
