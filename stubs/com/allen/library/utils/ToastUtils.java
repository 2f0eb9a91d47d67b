// Stand-in for the RxHttpUtils library (com.allen.library): a short toast on the Application
// given to RxHttpUtils.init.
package com.allen.library.utils;

import android.widget.Toast;

import com.allen.library.RxHttpUtils;

public class ToastUtils {
    public static void showToast(String msg) {
        Toast.makeText(RxHttpUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
