/*
 * Names the two logout scopes, each with an integer index (1 for all devices, 0 for this device)
 * and a string resource for the matching message; getType turns a stored index back into a
 * constant.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;

public enum LogoutType {
    ALL_DEVICES(1, R.string.logout_from_all_devices),
    THIS_DEVICE(0, R.string.logout_from_this_device_only);

    private int mTypeIndex;
    private int mNotificationTextResId;

    LogoutType(int typeIndex, int notificationTextResId) {
        mTypeIndex = typeIndex;
        mNotificationTextResId = notificationTextResId;
    }

    /**
     * Scans the constants for a matching index; any index other than 0 or 1, such as 5, falls back
     * to THIS_DEVICE instead of failing, so an unknown value logs out only the current device.
     */
    public static LogoutType getType(int typeIndex) {
        for (LogoutType type :
                LogoutType.values()) {
            if (type.mTypeIndex == typeIndex) {
                return type;
            }
        }
        return THIS_DEVICE;
    }

    public int getLogoutTypeTextResId() {
        return mNotificationTextResId;
    }

    public int getTypeIndex() {
        return mTypeIndex;
    }
}
