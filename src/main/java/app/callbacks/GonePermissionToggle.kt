/*
 * Stores the clicked compound button's checked state as the KEY_GONE_PERMISSION preference, true
 * when checked and false otherwise.
 */
package app.callbacks

import android.view.View
import android.widget.CompoundButton
import utils.Prefs

object GonePermissionToggle : View.OnClickListener {
    override fun onClick(v: View?) {
        if ((v as CompoundButton).isChecked){
            Prefs.putBoolean("KEY_GONE_PERMISSION",true)
        }else{
            Prefs.putBoolean("KEY_GONE_PERMISSION",false)
        }
    }
}
