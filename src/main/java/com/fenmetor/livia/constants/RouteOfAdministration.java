/*
 * Routes by which a medicine is given, each holding a label resource and an id from 1 to 13 equal
 * to its Gson name. getTypeById turns a stored id back into a constant, and getTypes supplies the
 * same constants as a list.
 */
package com.fenmetor.livia.constants;

import com.antalika.doctor.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum RouteOfAdministration {
    @SerializedName("1")
    PER_ORAL(R.string.route_of_admin_po, 1),

    @SerializedName("2")
    INTRAVENOUS(R.string.route_of_admin_iv, 2),

    @SerializedName("3")
    PER_RECTAL(R.string.route_of_admin_pr, 3),

    @SerializedName("4")
    PER_VAGINAL(R.string.route_of_admin_pv, 4),

    @SerializedName("5")
    INTRAMUSCULAR(R.string.route_of_admin_im, 5),

    @SerializedName("6")
    SUBCUTANEOUS(R.string.route_of_admin_sc, 6),

    @SerializedName("7")
    TOPICAL(R.string.route_of_admin_topical, 7),

    @SerializedName("8")
    OPTHALMIC(R.string.route_of_admin_ophthalmic, 8),

    @SerializedName("9")
    OTIC(R.string.route_of_admin_otic, 9),

    @SerializedName("10")
    SUBLINGUAL(R.string.route_of_admin_sublingual, 10),

    @SerializedName("11")
    TRANSDERMAL(R.string.route_of_admin_transdermal, 11),

    @SerializedName("12")
    INHALATION(R.string.route_of_admin_inhalation, 12),

    @SerializedName("13")
    NSAL(R.string.route_of_admin_nsal, 13)

    ;

    private int mTypeNameResId;
    private int mStatusId;

    RouteOfAdministration(int typeNameResId, int statusId) {
        mTypeNameResId = typeNameResId;
        mStatusId = statusId;
    }

    /**
     * Iterates over getTypes, which copies all constants into a new list on each call. Ids are
     * unique, so the first match is the only one. An id outside 1 to 13, for example 0, returns
     * TOPICAL instead of null.
     */
    public static RouteOfAdministration getTypeById(int statusId) {
        for (RouteOfAdministration routeOfAdministration : getTypes()) {
            if (routeOfAdministration.mStatusId == statusId) {
                return routeOfAdministration;
            }
        }
        return TOPICAL;
    }

    /**
     * A new modifiable ArrayList on each call, in declaration order, which is also ascending id
     * order.
     */
    public static List<RouteOfAdministration> getTypes() {
        List<RouteOfAdministration> RouteOfAdministrations = new ArrayList<>();
        Collections.addAll(RouteOfAdministrations, values());
        return RouteOfAdministrations;
    }

    public int getStatusId() {
        return mStatusId;
    }

    public int getTypeNameResId() {
        return mTypeNameResId;
    }
}
