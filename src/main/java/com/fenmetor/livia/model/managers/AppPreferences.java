/*
 * Keeps the app's small persistent settings in a SharedPreferences store: the signed-in user as
 * one Gson JSON string, the chosen city as five separate keys, and many flags and text values
 * mostly kept as strings. The user and city are also cached in fields. The constructor loads both,
 * getUser and getCity reload whenever the cache is null, and setUser, setCity, clearUser and
 * clearCity write storage and cache together. Derived checks such as isRegistered, hasUserWithId
 * and shouldSendSmsLogin read through these getters, and the public methods touching the cached
 * user or city are synchronized on the instance.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmetor.livia.presenter.model.BaseUser;
import com.fenmetor.livia.presenter.model.City;
import com.fenmetor.livia.utils.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class to use SharedPreferences
 */
@SuppressWarnings("ALL")
public class AppPreferences {
  /**
   * Converts the user to and from the JSON string kept under the user key.
   */
  private Gson gson;
  private SharedPreferences sharedPreferences;
  /**
   * In-memory copy of the stored user; null means none is loaded, and getUser then tries the store
   * again.
   */
  private BaseUser user;
  /**
   * In-memory copy of the stored city; null makes getCity rebuild it from the five city keys.
   */
  private City city;

  public AppPreferences(Gson gson, SharedPreferences sharedPreferences) {
    this.gson = gson;
    this.sharedPreferences = sharedPreferences;
    // Both caches are filled here, so later getters normally need no read from the store.
    user = loadUser();
    city = loadCity();
  }

    /**
     * Returns null when the key is missing or empty, or when the JSON cannot be parsed into a
     * BaseUser; a parse error is only printed, not thrown.
     */
    private BaseUser loadUser() {
        final String json = sharedPreferences.getString("KEY_USER_", null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, BaseUser.class);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    private City loadCity() {
        City city = null;
        // A city is rebuilt only when a positive id is stored, and -1 doubles as the "absent"
        // default, so a city saved by setCity with a null id cannot be loaded back.
        if (sharedPreferences.getLong("KEY_CITY_ID", -1) > 0) {
            City.CityBuilder builder = City.builder();
            builder.setId(sharedPreferences.getLong("KEY_CITY_ID", -1));
            builder.setName(sharedPreferences.getString("KEY_CITY_NAME", null));
            builder.setCountryId(sharedPreferences.getLong("KEY_COUNTRY_ID", -1));
            builder.setCountryName(sharedPreferences.getString("KEY_COUNTRY_NAME", null));
            builder.setCountryCode(sharedPreferences.getString("KEY_COUNTRY_CODE", null));
            city = builder.build();
        }
        return city;
    }

    /**
     * Removes all five city keys and the cached city, so the next getCity finds no positive id and
     * returns null.
     */
    private void clearCity() {
        sharedPreferences.edit().remove("KEY_CITY_ID").apply();
        sharedPreferences.edit().remove("KEY_CITY_NAME").apply();
        sharedPreferences.edit().remove("KEY_COUNTRY_ID").apply();
        sharedPreferences.edit().remove("KEY_COUNTRY_NAME").apply();
        sharedPreferences.edit().remove("KEY_COUNTRY_CODE").apply();
        city = null;
    }

    public void setAmount(String updatedAmount) {
        sharedPreferences.edit().putString("KEY_AMOUNT", updatedAmount).apply();

    }

    /**
     * Saves the city, or clears the saved city when it is null.
     */
    public synchronized void setCity(final City city) {
        if (city != null) {
            // A null id is stored as -1, which loadCity treats as no city; a null country id is
            // also stored as -1 and read back as -1.
            sharedPreferences.edit().putLong("KEY_CITY_ID", city.id() != null ? city.id() : -1).apply();
            sharedPreferences.edit().putString("KEY_CITY_NAME", city.name()).apply();
            sharedPreferences.edit().putLong("KEY_COUNTRY_ID", city.countryId() != null ? city.countryId() : -1).apply();
            sharedPreferences.edit().putString("KEY_COUNTRY_NAME", city.countryName()).apply();
            sharedPreferences.edit().putString("KEY_COUNTRY_CODE", city.countryCode()).apply();
            // The cache keeps the passed object itself, which can hold more than loadCity would
            // rebuild, for example a city with a null id.
            this.city = city;
        } else {
            clearCity();
        }
  }

    /**
     * Saves the nature of treatment list as a '#'-separated string.
     */
    public void setNatureOfTreatment(String natureOfTreatment) {
        sharedPreferences.edit().putString("KEY_NATUARE_OF_TREATMENT", natureOfTreatment)
                .apply();
    }

    public void setPercent(String percentage) {
        sharedPreferences.edit().putString("KEY_PERCENT", percentage).apply();

    }

    public synchronized void setEnteredPhone(String phone) {
        sharedPreferences.edit().putString("KEY_ENTERED_PHONE", phone).apply();
    }

    public void setVisitBlogScreen(String isVisited) {
        // commit writes synchronously and blocks until done, while apply, used by most other
        // setters, writes in the background.
        sharedPreferences.edit().putString("KEY_VISIT_BLOG_SCREEN", isVisited).commit();

  }

    public void updatePermissionAsked(String isPermissionAsked) {
        // While the first-asked flag is still its default "0", a call marks it "1" and stores "0"
        // as the asked value whatever the argument; later calls store the argument. Example: two
        // calls with "1" leave the asked value "0", then "1".
        if (sharedPreferences.getString("KEY_PERMISSION_ASKED_FIRST", "0")
                .equalsIgnoreCase("0")) {
            sharedPreferences.edit().putString("KEY_PERMISSION_ASKED_FIRST", "1")
                    .commit();
            sharedPreferences.edit().putString("KEY_PERMISSION_ASKED", "0").commit();
        } else {
            sharedPreferences.edit().putString("KEY_PERMISSION_ASKED", isPermissionAsked)
                    .commit();
        }

    }

    public synchronized void setFirstApplicationOpening(boolean isFirstApplicationOpening) {
    sharedPreferences.edit().putBoolean("KEY_IS_FIRST_APPLICATION_OPENING",
        isFirstApplicationOpening).apply();
  }

    public void setRedDotGiveFeedBack(String isRedDotGiveFeedBack) {
        sharedPreferences.edit().putString("KEY_RED_DOT_GIVE_FEED_BACK",
                isRedDotGiveFeedBack).commit();

  }

    /**
     * Saves the current time as the time when the last sms was sent.
     */
    public synchronized void recordSmsLoginTime() {
    final long currentTime = System.currentTimeMillis();
    // String.equals(null) is false, so the negated comparison is true and the current time is
    // stored on every call.
    if (shouldSendSmsLogin(null)) {
      sharedPreferences.edit().putLong("KEY_LAST_TIME_TO_SEND_SMS_LOGIN", currentTime)
              .apply();
    }
  }

    /**
     * Keeps up to five comma-separated recent searches, oldest first, without duplicates. Example:
     * stored "a,b,c,d,e" plus "f" drops "a" and saves "b,c,d,e,f"; adding "c" instead saves the
     * list unchanged.
     */
    public void addRecentSearch(String newRecentSearch) {
        List<String> listData;
        final String recentSearches = getRecentSearch();
        // An empty stored string splits into an empty array, which sends the code to the else
        // branch.
        final String[] split = TextUtils.split(recentSearches, ",");
        listData = new ArrayList<>(Arrays.asList(split));
        if (listData.size() > 0) {
            // The oldest entry is dropped only when a new, non-duplicate search will be added to a
            // list already holding five or more.
            if (listData.size() >= 5 && !listData.contains(newRecentSearch)) {
                listData.remove(0);
            }
            if (!listData.contains(newRecentSearch)) {
                listData.add(newRecentSearch);
            }
        } else {
            listData = new ArrayList<>();
            listData.add(newRecentSearch);
        }

        String join = TextUtils.join(",", listData);

        sharedPreferences.edit().putString("KEY_RECENT_SEARCH", join).commit();
  }

    public void setTutorialHomeScreen(String isTutorialOpen) {
        sharedPreferences.edit().putString("KEY_TURORIAL_HOME_SCREEN", isTutorialOpen).commit();

  }

  /**
   * Method returns True if user registered in application.
   *
   * @return True if user registered in application, false otherwise
   */
  public synchronized boolean isRegistered() {
    // Registered means a stored user with an id, and either wasRegistered is true or, when it is
    // null, a non-empty name. Example: a user with an id, a name and wasRegistered false is not
    // registered.
    return getUser() != null &&
        getUser().id() != null &&
        ((getUser().wasRegistered() != null && getUser().wasRegistered()) ||
                    (getUser().wasRegistered() == null && !TextUtils.isEmpty(getUser().name())));
  }

    public void setMissedCall(String missedCall) {
        sharedPreferences.edit().putString("KEY_MISSED_CALL", missedCall).commit();

  }

  /**
   * Don't send sms if it was already sent to the same number in the last 45 seconds
   *
   * @param phone The phone which user entered into the Registration Sms Screen
   * @return True if the sms should be sent
   */
  public synchronized boolean shouldSendSmsLogin(String phone) {
    final long lastTime = getLastTimeToSendSmsLogin();
    // Example: the same phone as stored with the last send 30000 ms ago gives 30000 > 45000,
    // false, so no SMS; a different phone, or no recorded time (default 0), gives true.
    return !getEnteredPhone().equals(phone) || (System.currentTimeMillis() - lastTime) > 45000;
  }

  public void clearRecentSearches() {
    sharedPreferences.edit().remove("KEY_RECENT_SEARCH").commit();
  }

    public synchronized void clearTempInsurances() {
        sharedPreferences.edit().remove("KEY_TEMP_INSURANCES").apply();
  }

    public String getAmount() {
        return sharedPreferences.getString("KEY_AMOUNT", "");
    }

    public String getVisitBlogScreen() {
        return sharedPreferences.getString("KEY_VISIT_BLOG_SCREEN", "0");
    }

    public String getPermissionAsked() {
        return sharedPreferences.getString("KEY_PERMISSION_ASKED", "0");
    }

    public String getTutorialHomeScreen() {
        return sharedPreferences.getString("KEY_TURORIAL_HOME_SCREEN", "0");
    }

    public synchronized boolean isUserInsured() {
    return sharedPreferences.getBoolean("KEY_IS_USER_INSURED", false);
  }

    public String getRedDotGiveFeedBack() {
        return sharedPreferences.getString("KEY_RED_DOT_GIVE_FEED_BACK", "0");
    }

    public synchronized long getLastTimeToSendSmsLogin() {
        return sharedPreferences.getLong("KEY_LAST_TIME_TO_SEND_SMS_LOGIN", 0);
    }

    public String getMissedCall() {
        return sharedPreferences.getString("KEY_MISSED_CALL", "");
    }

    public synchronized City getCity() {
    // A city whose stored id is not positive stays null, so this reload runs again on each call.
    if (city == null) {
      city = loadCity();
    }
    return city;
  }

    public String getRecentSearch() {
        return sharedPreferences.getString("KEY_RECENT_SEARCH", "");
    }

    public ArrayList<String> getNatureOfTreatmentList() {
        final String natureOfTreatmentList =
            sharedPreferences.getString("KEY_NATUARE_OF_TREATMENT", "");

        List<String> listData;
        // An empty stored value yields an empty list rather than a list holding one empty string.
        final String[] split = TextUtils.split(natureOfTreatmentList, "#");
        listData = new ArrayList<>(Arrays.asList(split));

        // The cast holds because listData was created as an ArrayList just above.
        return (ArrayList<String>) listData;
    }

    public String getPercent() {
        return sharedPreferences.getString("KEY_PERCENT", "");
    }

    public synchronized String getEnteredPhone() {
        return sharedPreferences.getString("KEY_ENTERED_PHONE", "");
    }

    public synchronized BaseUser getUser() {
        // A missing or unparsable user leaves the cache null, so each later call reads and parses
        // the store again.
        if (user == null) {
            user = loadUser();
        }
        return user;
    }

    public synchronized boolean hasCityWithId() {
       // Logs the city's string form, or "null" when none is stored, before the check.
       Log.d("haveCityWithId", getCity() + "");
        return getCity() != null && getCity().id() != null;
    }

    public synchronized String getUserId() {
        // Returns the id as text, or null when no user or no user id is stored.
        return hasUserWithId() ? String.valueOf(getUser().id()) : null;
    }

    public synchronized String getUserName() {
        return getUser() != null ? getUser().name() : null;
    }

    /**
     * @return True if a user with an id is stored
     */
    public synchronized boolean hasUserWithId() {
        return getUser() != null && getUser().id() != null;
    }

    public synchronized boolean isFirstApplicationOpening() {
    // Defaults to true, so this reports a first opening until false has been saved.
    return sharedPreferences.getBoolean("KEY_IS_FIRST_APPLICATION_OPENING", true);
  }

  public synchronized void clearUser() {
    // Removes the user together with the missed-call, last FAQ id and add-chronic keys; other keys
    // such as the entered phone and recent searches are kept.
    sharedPreferences.edit().remove("KEY_USER_").apply();
      sharedPreferences.edit().remove("KEY_MISSED_CALL").apply();
    sharedPreferences.edit().remove("KEY_LAST_FAQ_ID").apply();
      sharedPreferences.edit().remove("KEY_ADD_CHRONIC").apply();

      user = null;
      // The city is cleared too, since setUser stores the user's city next to the user.
      clearCity();
  }

  public synchronized void setUser(BaseUser usr) {
        // usr must not be null, because its city is read below.
        final String json = gson.toJson(usr);
        DebugLog.logInfoForObject(this, "save = " + json);
        sharedPreferences.edit().putString("KEY_USER_", json).apply();
        user = usr;

        // The user's city replaces the stored city, and a null city clears it.
        setCity(usr.city());
  }
}
