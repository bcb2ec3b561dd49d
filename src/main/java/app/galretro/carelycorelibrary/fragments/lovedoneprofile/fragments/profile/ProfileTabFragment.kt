/*
 * Shows a loved one's profile details: phone, birthday, zip code and a list of conditions. The
 * LovedOne travels as a parcelable argument set by newInstance and is read back in
 * onActivityCreated. By then onCreateView has inflated the data-binding layout and created the
 * list's layout manager. initData fills the views found under the fragment's root, putting
 * placeholder strings and a muted color in place of missing values. setLovedOneBirthday chooses
 * the birthday text and its color.
 */
package app.galretro.carelycorelibrary.fragments.lovedoneprofile.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.galretro.carelycorelibrary.R
import app.galretro.carelycorelibrary.adapters.ConditionsAdapter
import app.galretro.carelycorelibrary.databinding.ProfileTabFragmentBinding
import app.galretro.carelycorelibrary.models.LovedOne
import app.galretro.carelycorelibrary.utils.Util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProfileTabFragment : Fragment() {

    private var lovedOne: LovedOne? = null

    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var conditionsAdapter: ConditionsAdapter

    private lateinit var viewModel: ProfileTabViewModel
    private lateinit var binding:ProfileTabFragmentBinding

    companion object {
        /**
         * The "LovedOne" key must match the one read in onActivityCreated; a null lovedOne is
         * stored as well, which leaves the profile showing its placeholders.
         */
        fun newInstance(lovedOne: LovedOne?): ProfileTabFragment {

            val bundle = Bundle()

            val fragment = ProfileTabFragment()

            bundle.putParcelable("LovedOne", lovedOne)

            fragment.arguments = bundle

            return fragment

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.profile_tab_fragment, container,false)

        viewManager = LinearLayoutManager(context)

        return binding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(ProfileTabViewModel::class.java)

        val fragment = this

        binding.viewModel = viewModel

        binding.fragment = fragment

        binding.lifecycleOwner = fragment

        lovedOne = arguments?.getParcelable("LovedOne")

        // Runs here rather than in onCreateView because initData reaches the views through view,
        // which is only set once onCreateView has returned.
        initData()

    }

    private fun initData(){

        val phoneNumber = view!!.findViewById<TextView>(R.id.phoneValueTextView)

        val util = Util()

        phoneNumber.setTextColor(util.getColor(resources,context?.theme ,
                if(lovedOne !=null && lovedOne?.phoneNumber != null && lovedOne?.phoneNumber?.length!! ==0) R.color.colorBlueGrey else R.color.colorPurpley))


        // Null and empty numbers both fall back to the no-phone message; the trailing ?: "" only
        // satisfies the String type.
        val phoneText = (if (lovedOne?.phoneNumber?.isEmpty() != false) resources.getString(R.string.no_phone_message) else lovedOne?.phoneNumber ?: "")

        val birthday = setLovedOneBirthday(lovedOne?.birthday, lovedOne?.birthdayString)

        val zipCode = (if (lovedOne?.zipcode?.isEmpty() != false) resources.getString(R.string.no_zip_message) else lovedOne?.zipcode ?: "")

        // A null conditions list counts as zero, which later hides the conditions container.
        val noConditions = if (lovedOne?.conditions?.size == null) 0 else lovedOne?.conditions?.size!!

        // The adapter and RecyclerView are only set up while the fragment is attached to an
        // activity; otherwise the list is left without an adapter.
        if (activity != null) {

            conditionsAdapter = ConditionsAdapter(
                    lovedOne?.conditions

            )

            val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)

            recyclerView?.apply {
                // use this setting to improve performance if you know that changes
                // in content do not change the layout size of the RecyclerView
                setHasFixedSize(true)
                // use a linear layout manager
                layoutManager = viewManager
                // specify the adapter
                adapter = conditionsAdapter
            }
        }

        view!!.findViewById<TextView>(R.id.phoneValueTextView)?.text = phoneText

        view!!.findViewById<TextView>(R.id.birthdayValue)?.text = birthday

        view!!.findViewById<TextView>(R.id.zipValue)?.text = zipCode

        // INVISIBLE rather than GONE keeps the container's space in the layout when there are no
        // conditions.
        view!!.findViewById<ConstraintLayout>(R.id.conditionsContainer)?.visibility = if (noConditions > 0) View.VISIBLE else View.INVISIBLE

    }

    /**
     * Picks the birthday text in priority order: a Date, then a non-empty string, then the
     * no-birthday message. As a side effect it colors birthdayValue dark for the first two and
     * blue-grey for the last. In an English locale, a Date or the string "1950-03-07" both give
     * "Mar 7, 1950".
     */
    private fun setLovedOneBirthday(date: Date?, stringDate: String?): String {

        val simpleDateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())

        return if (date != null) {

            val util =Util()

            view!!.findViewById<TextView>(R.id.birthdayValue).setTextColor(util.getColor(resources,context?.theme, R.color.colorDark))

            simpleDateFormat.format(date)

        } else if (!stringDate.isNullOrEmpty()) {

            try {

                // Stored birthday strings are parsed as year-month-day.
                val conversionDateFormat = SimpleDateFormat("yyyy-MM-dd")

                val oldBirthday = conversionDateFormat.parse(stringDate!!)

                val util =Util()

                view!!.findViewById<TextView>(R.id.birthdayValue).setTextColor(util.getColor(resources,context?.theme, R.color.colorDark))

                simpleDateFormat.format(oldBirthday!!)

            } catch (e: Exception) {

                // A string that fails to parse is shown unchanged, still in the dark color.
                val util =Util()

                view!!.findViewById<TextView>(R.id.birthdayValue).setTextColor(util.getColor(resources,context?.theme, R.color.colorDark))

                stringDate.toString()
            }

        } else {

            val util =Util()

            view!!.findViewById<TextView>(R.id.birthdayValue).setTextColor(util.getColor(resources,context?.theme, R.color.colorBlueGrey))

            resources.getString(R.string.no_birthday_message)
        }

    }

}
