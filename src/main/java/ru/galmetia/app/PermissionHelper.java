package ru.galmetia.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ListUtils;
import unnamed.PackageQueryFlags;
import unnamed.PermissionCheck;

public final class PermissionHelper {

    /**
     * Checks whether the application declares a permission in its manifest.
     *
     * @param context a Context.
     * @param permission a permission to check.
     *
     * @return true if the permission is requested by the application, false otherwise.
     */
    public static boolean hasPermission(Context context, String permission) {
        String[] permissions;
        try {
            PackageManager packageManager = context.getPackageManager();
            // API 33 needs the overload taking a flags object, while older releases take the int
            // flag.
            PackageInfo packageInfo =
            Build.VERSION.SDK_INT >= 33
                    ? packageManager.getPackageInfo(context.getPackageName(), PackageQueryFlags.forPermissions())
                    : packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);

            permissions = packageInfo != null ? packageInfo.requestedPermissions : null;
        } catch (Exception e) {
            permissions = null;
        }

        // Declared in the manifest does not mean granted, so this returns false when nothing is
        // requested.
        if (permissions == null || permissions.length == 0) {
            return false;
        }

        Object[] copiedPermissions = Arrays.copyOf(permissions, permissions.length);

        List permissionsList = ListUtils.asList(copiedPermissions);

        // An exact, case-sensitive match against the requested permission names.
        return new ArrayList(permissionsList).contains(permission);
    }

    /**
     * Checks whether all specified permissions are granted.
     *
     * @param context a Context.
     * @param permissions an array of permissions.
     *
     * @return true if all permissions are granted.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        // An empty array returns true. The loop stops at the first permission whose check result
        // is nonzero.
        for (String permission : permissions) {
            if (PermissionCheck.checkSelf(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }
}
