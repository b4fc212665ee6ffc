/*
 * Outcome of initialization: either Success or Failure, carrying no data.
 */
package com.zaldanor.android.picturexx.splash

sealed interface InitializeResult {
    data object Success : InitializeResult

    data object Failure : InitializeResult
}
