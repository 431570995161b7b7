/*
 * Lists the open-source licenses bundled with the app. onCreate sets up the toolbar and a
 * RecyclerView backed by a LicenseAdapter. getOssLicenses then reads every file in the
 * oss_licenses asset folder into an OssLicense, using the file name as the library name, sorts the
 * list and hands it to the adapter. Tapping an item passes that OssLicense as a Serializable extra
 * to OssLicenseDetailActivity.
 */
package com.ixmero.spottour.ui.menus.about.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.k_2
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.menus.about.model.OssLicense
import dg.LicenseAdapter
import app.databinding.RecyclerToolbarBinding
import java.io.BufferedReader
import java.io.InputStreamReader
import jp.lanrador.spotstamprally.R
import dialog.BottomSheetUtils

class OssLicenseActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { RecyclerToolbarBinding.inflate(layoutInflater) }
    private val adapter by lazy { LicenseAdapter() }

    /**
     * ライセンス一覧の取得
     */
    private fun getOssLicenses() {
        // `assets` フォルダ内のライセンス情報ファイルを取得
        val licenseFiles = assets.list(ASSET_DIRECTORY)
        // If the folder is missing (null) or has no files, nothing is loaded and the adapter keeps
        // its current items.
        if (!licenseFiles.isNullOrEmpty()) {
            val ossLicenses = mutableListOf<OssLicense>()
            // 各ライセンス情報ファイルを読み込んでリストに追加
            licenseFiles.forEach { fileName ->
                val licenseText = StringBuffer()
                // Each file is read line by line on the thread that calls onCreate. use closes the
                // reader even if reading throws.
                BufferedReader(InputStreamReader(assets.open("$ASSET_DIRECTORY/$fileName"))).use { reader ->
                    reader.forEachLine {
                        // Every line gets a trailing newline, including the last one.
                        licenseText.append(it).append("\n")
                    }
                }
                val ossLicense = OssLicense(fileName, licenseText.toString())
                ossLicenses.add(ossLicense)
            }
            // Sorting only runs when there are at least two entries. Names are compared in
            // lowercase, so "beta" and "Alpha" sort as Alpha, beta.
            if(ossLicenses.size > SIZE){
                /** リストを名前順に並べ替え */
                ossLicenses.sortBy { ossLicense ->
                    ossLicense.libraryName?.lowercase()
                }
            }
            // The adapter's items are cleared before the new list is added, so calling this again
            // does not duplicate entries.
            adapter.apply {
                items.clear()
                items.addAll(ossLicenses)
                notifyDataSetChanged()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // tool bar
        binding.toolbar.apply {
            setVisibilities(true)
            textTitle.text = languageManager.getLocalizedString(
                this@OssLicenseActivity, getString(R.string.json_about), getString(R.string.key_about_open_source_license)
            )
        }
        // リストの準備
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            setLayoutManager(layoutManager)
            adapter = this@OssLicenseActivity.adapter
            addItemDecoration(k_2(this@OssLicenseActivity))
        }
        // ライセンスの取得とリストの更新
        getOssLicenses()
        // The toolbar's left button closes the list with no transition animation.
        BottomSheetUtils.setClickListener(binding.toolbar.btnLeft) {
            finish()
            overridePendingTransition(DEFAULT_FLAG, DEFAULT_FLAG)
        }
        adapter.onClick { ossLicense ->
            val intent = Intent(this@OssLicenseActivity, OssLicenseDetailActivity::class.java)
            // The whole OssLicense, full text included, travels in the intent under "oss_license",
            // the key the detail screen reads.
            intent.putExtra("oss_license", ossLicense)
            startActivity(intent)
        }
    }

    companion object {
        private const val SIZE = 1
        private const val ASSET_DIRECTORY = "oss_licenses"
        private const val DEFAULT_FLAG = 0
    }
}
