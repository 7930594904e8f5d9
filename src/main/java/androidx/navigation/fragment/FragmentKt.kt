/*
 * Finds the NavController for a fragment. It walks up the parent fragments and checks each one,
 * and its parent manager's primary navigation fragment, for a NavHostFragment. If none is found it
 * tries the fragment's own view, then a DialogFragment's window decor view. If all of these fail,
 * it throws IllegalStateException.
 */
package androidx.navigation.fragment

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

public fun Fragment.findNavController(): NavController {
  var findFragment: Fragment? = this
  while (findFragment != null) {
    if (findFragment is NavHostFragment) {
      return findFragment.navController
    }
    val primaryNavFragment =
        findFragment.getParentFragmentManager()
            .getPrimaryNavigationFragment()
    if (primaryNavFragment is NavHostFragment) {
      return primaryNavFragment.navController
    }
    findFragment = findFragment.getParentFragment()
  }

  val view: View? = getView()
  if (view != null) {
    return Navigation.findNavController(view)
  }

  var parentView: View? = null
  if (this is DialogFragment) {
    parentView = getDialog()?.getWindow()?.getDecorView()
  }
  if (parentView != null) {
    return Navigation.findNavController(parentView)
  }

  throw IllegalStateException("Fragment ${this} does not have a NavController set")
}
