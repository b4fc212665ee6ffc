package com.zaldanor.android.core.ext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Finishes the activity that hosts this fragment. */
fun Fragment.finish() {
    activity?.finish()
}

/** Navigates from this fragment to a destination or action of its navigation graph. */
fun Fragment.navigate(resId: Int, args: Bundle? = null) {
    findNavController().navigate(resId, args)
}

/** Goes up in this fragment's navigation graph; false when there is nowhere to go. */
fun Fragment.navigateUp(): Boolean = findNavController().navigateUp()

/** Starts an activity of that class with these extras. */
fun Fragment.start(clazz: Class<out Activity>, extras: Bundle? = null) {
    val intent = Intent(requireContext(), clazz)
    extras?.let { intent.putExtras(it) }
    startActivity(intent)
}
