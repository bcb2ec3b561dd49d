/*
 * Stateless singleton function object that shows DialogUtil's disable-feature dialog for a context
 * and view, passing true.
 */
package app.galretro.community.ui.carefeed

import android.content.Context
import android.view.View

import app.galretro.carelycorelibrary.utils.DialogUtil

internal object DisableFeatureDialogAction : (Context, View) -> Unit {
    override fun invoke(context: Context, view: View) {
        DialogUtil().displayDisableFeatureDialog(context, view, true)
    }
}
