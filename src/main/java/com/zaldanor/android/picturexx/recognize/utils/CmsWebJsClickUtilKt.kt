package com.zaldanor.android.picturexx.recognize.utils
