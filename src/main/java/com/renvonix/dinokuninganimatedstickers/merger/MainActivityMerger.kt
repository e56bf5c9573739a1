/*
 * Builds a sticker browser from the JSON in Settings.json: a local page and, when online packs
 * exist, an online page, each opening DetailActivity through an interstitial when a pack is
 * clicked. onCreate parses the settings into a NewContentResponse and takes one of two routes. The
 * app-name route builds the pager at once with a category page. The list route may first issue one
 * request per extra JSON URL, merging each result into the shared data and dataCategory while
 * ExtraDataTimer runs. actionAfterSukses, reached directly when there is nothing to fetch,
 * dismisses the progress dialog, stores the packs as JSON in the session and builds the pager.
 */
package com.renvonix.dinokuninganimatedstickers.merger

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.renvonix.dinokuninganimatedstickers.App
import com.renvonix.dinokuninganimatedstickers.utils.session.stickerPack
import com.renvonix.dinokuninganimatedstickers.R
import com.renvonix.dinokuninganimatedstickers.merger.cofigs.TabBubbleAnimator
import com.renvonix.dinokuninganimatedstickers.merger.fragment.OfflineFragmentKotlin
import com.renvonix.dinokuninganimatedstickers.merger.fragment.OnlineFragmentCategoryKotlin
import com.renvonix.dinokuninganimatedstickers.merger.fragment.OnlineFragmentListKotlin
import com.renvonix.dinokuninganimatedstickers.utils.Constant
import com.renvonix.dinokuninganimatedstickers.utils.gone
import com.renvonix.dinokuninganimatedstickers.utils.log
import com.renvonix.dinokuninganimatedstickers.utils.response.CategoryResponse
import com.renvonix.dinokuninganimatedstickers.utils.response.NewContentResponse
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerPack
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerResponse
import com.renvonix.dinokuninganimatedstickers.view.detail.DetailActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.valviza.ad.banner.TimingIklanBanner
import com.valviza.ad.inter.InterstitialWrapper
import com.valviza.core.Settings
import com.valviza.gson.RequestData
import kotlin.math.max

class MainActivityMerger : AppCompatActivity() {
    /**
     * Raised once per finished extra-data request, on success and on failure alike, so after one
     * pass over n URLs it reaches n.
     */
    var countLoadedExtraData = 0

    lateinit var interstitialWrapper: InterstitialWrapper

    private lateinit var pd: ProgressDialog

    companion object{
        /**
         * Companion fields belong to the class rather than the activity instance, so they keep
         * their values across activity instances; data and dataCategory are set by the mode
         * methods and grown by loadExtraData.
         */
        var data: StickerResponse? = null
        var dataCategory: CategoryResponse? = null
        var hideAllSticker = false
        /**
         * Set back to true on every onCreate and cleared by actionAfterSukses when no pack has an
         * online category.
         */
        var modeOnline = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pages take their click in the constructor: those restored after a rotation are made here too
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Each page gets a click that opens DetailActivity only for StickerPack items; any
            // other class name goes to the default factory.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                val onClick: (Any) -> Unit = { if (it is StickerPack) openDetailActivity(it) }
                return when (className) {
                    OfflineFragmentKotlin::class.java.name -> OfflineFragmentKotlin(onClick)
                    OnlineFragmentCategoryKotlin::class.java.name -> OnlineFragmentCategoryKotlin(onClick)
                    OnlineFragmentListKotlin::class.java.name -> OnlineFragmentListKotlin(onClick)
                    else -> super.instantiate(classLoader, className)
                }
            }
        }
        // The factory is set before this call because super.onCreate is where saved fragments are
        // restored.
        super.onCreate(savedInstanceState)
        // Reset because the companion value may still be false from an earlier instance.
        modeOnline = true

        setContentView(R.layout.activity_merger_main)

        val banner = TimingIklanBanner(this, findViewById(R.id.wadahIklanMainActivity))
        banner.setKodeIklanFromAdsSettings()
        banner.load()

        interstitialWrapper = InterstitialWrapper(this)
        interstitialWrapper.load()

        // data and dataCategory are later assigned this response's own lists, so merges from
        // loadExtraData change this object too.
        val respon = Gson().fromJson(Settings.json, NewContentResponse::class.java)

        hideAllSticker = respon.hideAllSticker

        // With hideAllSticker, categories with id 0 are dropped, e.g. ids [0, 3, 4] become [3, 4].
        if(hideAllSticker){
            val response = CategoryResponse()
            respon.categoryResponse.filter { it.categoryId!=0 }.forEach { response.add(it) }

            respon.categoryResponse = response
        }

        if(!respon.showMoreWithAppName) onlineModeList(respon) else onlineModeAppName(respon)
    }

    private fun onlineModeAppName(respon : NewContentResponse){
        Constant.CATEGORY_TYPE = respon.categoryType
        dataCategory = respon.categoryResponse
        data = respon.stickerResponse

        // Without extra URLs this route falls back to the list page built by actionAfterSukses
        // instead of the category page.
        if(respon.moreStickerUrl.isNotEmpty()) {
            App.sessionManager.stickerPack = Gson().toJson(data)
            mFragmentList.add(OfflineFragmentKotlin(onClick = {
                if (it is StickerPack) {
                    openDetailActivity(it)
                }
            }))
            if(modeOnline)
                mFragmentList.add(OnlineFragmentCategoryKotlin(onClick = {
                    if (it is StickerPack) {
                        openDetailActivity(it)
                    }
                }))
            val mPagAdapter: FragmentStatePagerAdapter =
                object : FragmentStatePagerAdapter(supportFragmentManager) {
                    override fun getItem(position: Int): Fragment {
                        return mFragmentList[position]
                    }

                    override fun getCount(): Int {
                        return mFragmentList.size
                    }
                }
            val viewPager: ViewPager = findViewById(R.id.viewPager)
            viewPager.adapter = mPagAdapter
            val tabLayout: TabLayout = findViewById(R.id.tabLayout)
            tabLayout.setupWithViewPager(viewPager)
            val tabBubbleAnimator = TabBubbleAnimator(tabLayout)
            // Both tabs are added here whatever modeOnline holds, and both use colors[0], the only
            // entry.
            tabBubbleAnimator.addTabItem(titles[0], R.drawable.ic_baseline_list_24, colors[0])
            tabBubbleAnimator.addTabItem(titles[1], R.drawable.sticker_3rdparty_web, colors[0])
            tabBubbleAnimator.setUnselectedColorId(Color.BLACK)
            tabBubbleAnimator.highLightTab(0)
            viewPager.addOnPageChangeListener(tabBubbleAnimator)
        }else{
            actionAfterSukses()
        }
    }

    private fun onlineModeList(respon : NewContentResponse){
        Constant.CATEGORY_TYPE = respon.categoryType
        dataCategory = respon.categoryResponse
        data = respon.stickerResponse

        // pd is only created on this route; actionAfterSukses checks isInitialized because the
        // app-name route never sets it.
        pd = ProgressDialog(this)
        pd.setMessage("Loading...")

        if(respon.showMoreAllAuto) {
            pd.show()

            // The tree request is handled by GithubTreeListener, which is given both the response
            // and this activity.
            val listener = GithubTreeListener(respon, this)
            RequestData(this, respon.githubApi).request(
                GithubTreeResponseListener(listener),
                GithubTreeErrorListener(listener)
            )
        }else
            preLoadExtraData(respon)
    }

    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val titles = arrayOf("Local Sticker", "Online Sticker")
    private val colors = intArrayOf(R.color.colorPrimary)

    /**
     * Precondition: pd must already be initialized, as onlineModeList does, or reading
     * pd.isShowing throws UninitializedPropertyAccessException.
     */
    fun preLoadExtraData(respon: NewContentResponse){

        if(respon.moreStickerUrl.isNotEmpty()){

            if(!pd.isShowing)pd.show()

            // One second per URL with a floor of ten, e.g. 3 URLs give a 10000 ms timer and 15
            // URLs give 15000 ms.
            val maxData = max(10, respon.moreStickerUrl.size)

            ExtraDataTimer(maxData * 1000L, this, respon).start()

            respon.moreStickerUrl.forEach {
                loadExtraData(it)
            }
        }else{
            actionAfterSukses()
        }
    }

    private fun loadExtraData(urlJson:String){
        RequestData(this, urlJson).request(object:RequestData.RequestDataListener<NewContentResponse>{
            override fun onSukses(dataResult: NewContentResponse) {
                log("sukses load extra data")

                dataResult.stickerResponse.stickerPacks.forEach {
                    // Packs tagged 99881 take their online base URL, or an empty one, and move to
                    // category 0, which the shift below maps onto this result's first new id.
                    if(it.categoryId==99881){
                        it.baseUrl = it.baseUrlOnline?:""
                        it.categoryId =0
                    }
                }

                // Shift the extra category ids past the last known category id
                dataResult.categoryResponse.forEach {
                    if(it.categoryId==0)it.categoryName = dataResult.title
                    // dataCategory is not changed inside this loop, so every category of one
                    // result gets the same offset, taken from the list's last entry rather than
                    // its largest id. Example: last id 5 gives lastID 6, so ids 0 and 2 become 6
                    // and 8.
                    val lastID = if(dataCategory!!.size > 0) dataCategory!![dataCategory!!.size - 1].categoryId + 1 else 1
                    it.categoryId = (it.categoryId + lastID)
                }

                dataResult.stickerResponse.stickerPacks.forEach {
                    // Packs get the same offset, so they stay matched with their shifted
                    // categories.
                    val lastID = if(dataCategory!!.size > 0) dataCategory!![dataCategory!!.size - 1].categoryId + 1 else 1
                    it.categoryId = (it.categoryId + lastID)
                }

                // Only categories whose shifted id is not 0 are kept.
                dataCategory?.addAll(dataResult.categoryResponse.filter { it.categoryId!=0 })
                // A pack is added only if no pack already held has its identifier; packs within
                // the same result are not checked against each other.
                data?.stickerPacks?.addAll(dataResult.stickerResponse.stickerPacks.filter {lData-> data!!.stickerPacks.filter {lFilter-> lFilter.identifier==lData.identifier}.size == 0 })

                countLoadedExtraData ++
            }

            // Failures still count, so the counter reaches the number of URLs.
            override fun onGagal(message: String) {
                log(message)

                countLoadedExtraData ++
            }

        })
    }


    /**
     * Each call appends pages to mFragmentList and sets a fresh adapter on the pager.
     */
    fun actionAfterSukses(){
        if(::pd.isInitialized && pd.isShowing) {
            pd.dismiss()
        }

        App.sessionManager.stickerPack = Gson().toJson(data)

        // If every pack has category 99881, or there are no packs, only the local page is shown.
        // Packs merged from extra files no longer carry 99881 and so count as online here.
        if(data!!.stickerPacks.filter { it.categoryId!=99881 }.isEmpty())
            modeOnline = false

        mFragmentList.add(OfflineFragmentKotlin(onClick = {
            if (it is StickerPack) {
                openDetailActivity(it)
            }
        }))
        if(modeOnline)
            mFragmentList.add(OnlineFragmentListKotlin(onClick = {
                if (it is StickerPack) {
                    openDetailActivity(it)
                }
            }))
        val mPagAdapter: FragmentStatePagerAdapter =
            object : FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return mFragmentList[position]
                }

                override fun getCount(): Int {
                    return mFragmentList.size
                }
            }
        val viewPager: ViewPager = findViewById(R.id.viewPager)
        viewPager.adapter = mPagAdapter
        val tabLayout: TabLayout = findViewById(R.id.tabLayout)
        tabLayout.setupWithViewPager(viewPager)
        val tabBubbleAnimator = TabBubbleAnimator(tabLayout)
        tabBubbleAnimator.addTabItem(titles[0], R.drawable.ic_baseline_list_24, colors[0])
        if(modeOnline)
            tabBubbleAnimator.addTabItem(titles[1], R.drawable.sticker_3rdparty_web, colors[0])
        tabBubbleAnimator.setUnselectedColorId(Color.BLACK)

        tabBubbleAnimator.highLightTab(0)
        viewPager.addOnPageChangeListener(tabBubbleAnimator)

        // With a single page, the tab strip is hidden.
        if(!modeOnline)
            tabLayout.gone()
    }

    private fun openDetailActivity(stickerPack: StickerPack) {
        // The launch is passed as the callback of the interstitial's show, so it runs whenever the
        // wrapper calls it.
        interstitialWrapper.show {
            startActivity(Intent(this, DetailActivity::class.java).apply {
                // The pack is passed to DetailActivity under the key "DATA".
                putExtra("DATA", stickerPack)
            })
        }
    }
}
