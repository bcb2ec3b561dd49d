/*
 * Makes the same dialog call as DisableFeatureDialogAction but passes false as the third argument,
 * as a stateless singleton.
 */
package app.galretro.community.ui.carefeed

import android.content.Context
import android.view.View

import app.galretro.carelycorelibrary.utils.DialogUtil

internal object NoneFeatureDialogAction : (Context, View) -> Unit {
    override fun invoke(context: Context, view: View) {
        DialogUtil().displayDisableFeatureDialog(context, view, false)
    }
}
