package app.galretro.community.ui

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import app.galretro.community.R

/**
 * Stands in, for tests only, for the app's own binding mapper (app.galretro.community.DataBinderMapperImpl),
 * which stays out of the build until every app binding class compiles: it maps a layout's tag
 * ("layout/<name>_0") to the app's own <Name>BindingImpl, as that mapper does, for the bindings
 * already in the build. Remove it once the app's mapper is in the build.
 */
object AppBindingsForTest : DataBinderMapper() {

    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }

    private fun layoutName(tag: String) = tag.removePrefix("layout/").substringBeforeLast("_")

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val tag = view.tag as? String ?: return null
        if (!tag.startsWith("layout/")) return null
        val name = layoutName(tag).split("_").joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
        val bindingClass = try {
            Class.forName("app.galretro.community.databinding.${name}BindingImpl")
        } catch (e: ClassNotFoundException) {
            return null
        }
        return bindingClass.getConstructor(DataBindingComponent::class.java, View::class.java)
            .newInstance(component, view) as ViewDataBinding
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int {
        if (tag == null || !tag.startsWith("layout/")) return 0
        return try {
            R.layout::class.java.getField(layoutName(tag)).getInt(null)
        } catch (e: NoSuchFieldException) {
            0
        }
    }

    override fun convertBrIdToString(localId: Int): String? = null
}
