/*
 * Shows a loved one's profile screen: a collapsing app bar with a photo header, above a tabbed
 * pager of child fragments. The LovedOne passed to newInstance is read back from the arguments in
 * onActivityCreated. That method then builds the tab titles, fills the inner Adapter with the
 * Profile, optional Medical Info and Photos fragments, wires up the TabLayout and replaces each
 * tab with a custom text view. Selecting a tab recolors its text and shows or hides the edit
 * button through the view model. Child fragments get this fragment as their parent, and their
 * requests are passed on to the hosting activity through ILovedOneProfile.
 */
package app.galretro.carelycorelibrary.fragments.lovedoneprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.databinding.LovedOneProfileFamilyCoreFragmentBinding
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.medicalinfo.MedicalInfoTabFragment
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.photos.PhotoGalleryFragment
import app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.profile.ProfileTabFragment
import app.galretro.carelycorelibrary.interfaces.ILovedOneProfile
import app.galretro.carelycorelibrary.models.Gallery
import app.galretro.carelycorelibrary.models.LovedOne
import app.galretro.carelycorelibrary.utils.BaseFragment
import app.galretro.carelycorelibrary.utils.Util

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import app.galretro.carelycorelibrary.layout.FixHeightGlobalLayoutListener

import kotlinx.android.synthetic.main.loved_one_profile_family_core_fragment.*

import kotlin.TypeCastException

/**
 * The lateinit fields are assigned in onCreateView and onActivityCreated, and reading one before
 * that throws.
 */
class LovedOneProfileFamilyFragment: BaseFragment() {
    private lateinit var binding: LovedOneProfileFamilyCoreFragmentBinding
    private lateinit var lovedOneProfileViewModel: LovedOneProfileViewModel
    private lateinit var parent: ILovedOneProfile
    private lateinit var adapter: Adapter
    private var lovedOne: LovedOne? = null
    /**
     * Must list titles in the same order as the pager pages, because setupTabs indexes this list
     * by tab position.
     */
    private var tabTitles = arrayListOf<String>()
    private var selectedTabIndex = 0
    /**
     * The page shown first and the only tab colored as selected in setupTabs; nothing here changes
     * it from 0, the Profile tab.
     */
    private var initialTabIndex = 0

    companion object {
        /**
         * Position of the Profile page; the edit button is visible only while this tab is
         * selected.
         */
        const val PROFILE_TAB_INDEX = 0

        fun newInstance(lovedOne: LovedOne?): LovedOneProfileFamilyFragment {
            val bundle = Bundle()
            val localFragment = LovedOneProfileFamilyFragment()

            // Stored under the same "LovedOne" key that onActivityCreated reads back; a null
            // lovedOne is stored and read back as null.
            bundle.putParcelable("LovedOne", lovedOne)
            localFragment.arguments = bundle
            return localFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.loved_one_profile_family_core_fragment,
                container,
                false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lovedOneProfileViewModel =
                ViewModelProviders.of(this).get(LovedOneProfileViewModel::class.java)
        binding.viewModel = lovedOneProfileViewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        lovedOne = this.arguments?.getParcelable("LovedOne")
        tabTitles = arrayListOf(resources.getString(R.string.tab_profile),
                resources.getString(R.string.tab_photos))
        // Inserting at index 1 gives Profile, Medical Info, Photos, the same order in which
        // setupViewPager adds pages; with a null or empty URL the list stays Profile, Photos.
        if (lovedOne?.getMedicationsUrl.isNullOrEmpty().not()) {
            tabTitles.add(1, resources.getString(R.string.tab_medical_info))
        }
        val fragmentManager = childFragmentManager
        if (fragmentManager != null) {
            adapter = Adapter(fragmentManager)
            // setupTabs loops over the tabs that setupWithViewPager creates inside setupViewPager,
            // so it has to run second.
            setupViewPager(familyViewPager)
            setupTabs()
        }

        activity?.let { activity ->
            setParent(activity as AppCompatActivity)
            val pager = familyViewPager

            pager?.let {
                familyViewPager.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                FixHeightGlobalLayoutListener(activity, pager)
                            }
                        })
            }
        }

        htab_appbar?.let {
            // The toolbar stays hidden while the app bar is fully expanded
            it.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                toolbar?.let {
                    // Any nonzero offset, even a slight collapse, makes the toolbar visible.
                    it.visibility = if (Math.abs(offset) == 0) View.INVISIBLE
                    else View.VISIBLE
                }
            })
        }

        initData()
    }

    override fun setParent(parent: AppCompatActivity) {
        this.parent = parent as ILovedOneProfile
    }

    fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    fun onEditButton(view: View) {
        parent.openEdit()
    }

    fun goToMedications() {
        parent.goToMedications()
    }

    fun getPhotoGallery(photoGalleryUrl: String, nextUrl: String?, moreItems: Boolean,
                        callback: (Gallery?) -> Unit) {
        parent.getPhotoGallery(photoGalleryUrl,
                nextUrl,
                moreItems,
                callback)
    }

    private fun initData() {
        // When there is no photo URL, both images get an empty URI.
        if (lovedOne?.photoUrl.isNullOrEmpty()) {
            lovedOneViewPhoto.setImageURI("")
            draweeViewPhotoToolbar.setImageURI("")
        } else {
            // Example: a URL ending in "/{size}/p.jpg" becomes "/480/p.jpg", and the same string
            // feeds both the header photo and the toolbar photo.
            lovedOne?.photoUrl?.replace("{size}", "480")?.let{
                lovedOneViewPhoto.setImageURI(it)
                draweeViewPhotoToolbar.setImageURI(it)
            }
        }

        // Passes the first and last name joined by a single space; the view model's init decides
        // what the remaining fixed arguments mean.
        lovedOneProfileViewModel.init(lovedOne?.firstName + " " + lovedOne?.lastName,
                "",
                "",
                "",
                0,
                true)
    }

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            selectedTabIndex = tab.position
            // Looks the TabLayout up from the fragment view on every event, so requireView throws
            // if the view is already gone.
            adapter.setOnSelectView(requireView().findViewById(R.id.tabs), tab.position)
            lovedOneProfileViewModel.setIsEditButtonVisibility(selectedTabIndex == PROFILE_TAB_INDEX)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}

        override fun onTabUnselected(tab: TabLayout.Tab) {
            adapter.setUnSelectView(requireView().findViewById(R.id.tabs), tab.position)
        }
    }

    private fun setupViewPager(viewPager: ViewPager?) {
        adapter.addFragment(ProfileTabFragment.newInstance(lovedOne),
                resources.getString(R.string.tab_profile))
            // Created and given this fragment as parent even when there is no medications URL, but
            // added to the pager only when there is one.
            val medicalInfoTabFragment = MedicalInfoTabFragment.newInstance(lovedOne)
            medicalInfoTabFragment.setParent(this)
        if (lovedOne?.getMedicationsUrl.isNullOrEmpty().not()) {
            adapter.addFragment(medicalInfoTabFragment,
                    resources.getString(R.string.tab_medical_info))
        }
        val photoGalleryFragment = PhotoGalleryFragment.newInstance(lovedOne)
        photoGalleryFragment.setParent(this)
        adapter.addFragment(photoGalleryFragment, resources.getString(R.string.tab_photos))

        // Pages appear in the order addFragment was called, which matches tabTitles.
        viewPager?.adapter = adapter
        viewPager?.setCurrentItem(initialTabIndex)
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, one tab per page,
        // and replaces any earlier tabs.
        requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(familyViewPager)

        requireView().findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(onTabSelectedListener)
    }

    private fun setupTabs() {
        for (i in 0 until requireView().findViewById<TabLayout>(R.id.tabs).tabCount) {
            // Inflated without a parent; only the inner TextView is kept as the tab view.
            val view = LayoutInflater.from(context).inflate(R.layout.tab, null) as ConstraintLayout
            val tabContent = view.findViewById<View>(R.id.tabContent) as TextView
            tabContent.text = tabTitles[i]

            // Only the initial tab starts out highlighted; later color changes go through
            // onTabSelectedListener.
            if (i == initialTabIndex) {
                tabContent.setTextColor(Util().getColor(resources,
                        activity?.theme,
                        R.color.colorPurpley))
            }

            // The TextView itself becomes the custom view, and View.findViewById also matches the
            // view's own id, so the Adapter's lookups of R.id.tabContent return this TextView.
            requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(i)?.customView = tabContent
        }
    }

    /**
     * Pages are fragment instances built up front, and positions follow the order of addFragment
     * calls; getItem and getPageTitle throw IndexOutOfBoundsException for a position past the
     * list.
     */
    inner class Adapter(manager: FragmentManager)
        : FragmentStatePagerAdapter(manager) {
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

        fun setOnSelectView(tabLayout: TabLayout, position: Int) {
            // Throws TypeCastException when the tab at this position has no custom view containing
            // R.id.tabContent, for example if setupTabs has not run yet.
            val tabView = tabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tabContent)
                    ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")
            tabView.setTextColor(Util().getColor(resources,
                    activity?.theme,
                    R.color.colorPurpley))
        }

        fun setUnSelectView(tabLayout: TabLayout, position: Int) {
            // Same lookup and failure as setOnSelectView, but it sets the unselected color.
            val tabView = tabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tabContent)
                    ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")
            tabView.setTextColor(Util().getColor(resources,
                    activity?.theme,
                    R.color.colorBlueGrey))
        }
    }
}
