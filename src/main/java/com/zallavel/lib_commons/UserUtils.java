/*
 * Caches text files from assets keyed by file name and shows them in a dialog. initAssets must run
 * for a file before showUserPrivate asks for it. Otherwise the lookup gives null and the dialog
 * has no message.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class UserUtils {
    /**
     * Shared across all calls. Reading the same file again replaces its text.
     */
    private static final Map<String, String> texts = new HashMap<>();

    /**
     * 读取 assets 下的文本
     */
    public static void initAssets(Context context, String fileName) {
        // Try-with-resources closes the asset stream even when reading fails. The bytes are
        // decoded as UTF-8.
        try (InputStream in = context.getAssets().open(fileName)) {
            texts.put(fileName, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // On failure nothing is stored, so the dialog for that file later shows only its
            // title.
            Log.e("UserUtils", "cannot read " + fileName, e);
        }
    }

    public static void showUserPrivate(Activity activity, String fileName, String title) {
        // The activity must still be alive. The OK button has no listener and only dismisses the
        // dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(texts.get(fileName))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
