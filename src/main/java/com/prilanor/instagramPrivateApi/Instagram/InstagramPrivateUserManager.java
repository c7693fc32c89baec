package com.prilanor.instagramPrivateApi.Instagram;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.prilanor.instagramPrivateApi.Module.entity.Credential;
import com.prilanor.instagramPrivateApi.Module.entity.LoggedInUser;
import com.prilanor.instagramPrivateApi.Module.entity.User;

import java.util.ArrayList;
import java.util.Map;

/**
 * Keeps track of the logged in users and the current user.
 */

public class InstagramPrivateUserManager {

    /**
     * Single instance created by init; getInstance returns null until init has run with a Context.
     */
    private static InstagramPrivateUserManager instagramPrivateUserManager;
    private static final String CURRENT_LOGGED_IN_USER = "current_logged_user";
    /**
     * One preferences file holds each logged-in user as JSON keyed by the decimal user id, plus
     * the current user's id under CURRENT_LOGGED_IN_USER. Code that walks the whole map skips that
     * key.
     */
    private static final String LOGGED_USER_LIST_PREFERENCES_NAME = "logged_in_user_list";
    // current logged in user instagram uid
    private String currentUserId;
    private Credential currentCredential;
    private User currentUser;
    private static Gson gson;
    private static SharedPreferences sharedPreferences;
    /**
     * Keeps the name of the user cleared by switch2User, or the name given to setCurretUser, so it
     * can still be read after currentUser is null.
     */
    public String logoutedUserName;
    private OnUserSwitchListener onUserSwitchListener;

    public User getCurrentUser() {
       return currentUser;
    }

    public Credential getCurretCredential() {
        return currentCredential;
    }

    public static void init(Context context) {
        if (instagramPrivateUserManager == null) {
            instagramPrivateUserManager = new InstagramPrivateUserManager(context);
        }
    }

    public void setOnUserSwitchListener(OnUserSwitchListener onUserSwitchListener) {
        this.onUserSwitchListener = onUserSwitchListener;
    }

    public static InstagramPrivateUserManager getInstance() {
        return instagramPrivateUserManager;
    }


    /**
     * gson and sharedPreferences are static but only assigned here, so init must run before any
     * other method touches them.
     */
    private InstagramPrivateUserManager(Context context) {
        gson = new Gson();
        sharedPreferences = context.getSharedPreferences(LOGGED_USER_LIST_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Only the id is restored here; currentUser and currentCredential stay null until
        // appLaunched or a login fills them.
        currentUserId = getCurrentUserIdRecord();
    }

    /**
     * An empty or unknown stored id leaves nobody logged in, and the listener is told with null.
     */
    public void appLaunched()  {
        String uid = getCurrentUserIdRecord();
        switch2User(uid);

    }

    // if any field (userid or credential info) is missing, return false
    public boolean isUserLoggedIn() {
        // userId 0 means no user, the same rule prepareCurrentUser and setLoggedInUserToRecord
        // apply.
        return (currentCredential != null && currentUser != null && currentUser.userId != 0);
    }

    // if the string is empty or not found in sharedpreference, return false
    public boolean isUserLoggedIn(String uid) {
        return !TextUtils.isEmpty(uid) && sharedPreferences.contains(uid);
    }

    public boolean userHasLoggedIn(LoggedInUser loggedInUser)  {
        boolean successful;
        // The in-memory user is set first. Nothing is stored unless it passes the id and
        // credential checks.
        if (prepareCurrentUser(loggedInUser)) {
            loginUser(loggedInUser); // add user to the whole user list record
            // record the current user
            setCurrentUserIdRecord(String.valueOf(loggedInUser.user.userId));
            successful = true;
        } else {
            successful = false;
        }
        return successful;
    }

    // for a case that one user logout the app, needs to switch to another user if there is any logged in user record
    public boolean switchUserWhenLogout()  {
        // take the first user from the user list record
        ArrayList<User> list = getLogUserList();
        // getAll() gives no defined order, so "first" is whichever entry the map yields first.
        // With no users, switch2User(null) leaves nobody logged in.
        String firstUserUid = null;
        if (list != null && !list.isEmpty()) {
            firstUserUid = String.valueOf(list.get(0).userId);
        }
        return switch2User(firstUserUid);
    }

    /**
     * the method will switch current user to other user with the uid
     * set currentUid
     */
    public boolean switch2User(String uid)  {
        // On success the listener fires twice, once inside prepareCurrentUser and once below. On
        // failure the stored current id is not changed here.
        boolean hasSwitchSuccessful = false;
        // if uid is null, will logout current user
        if (!TextUtils.isEmpty(uid)) {
            // from user list record
            LoggedInUser loggedInUser = getLoggedInUserFromRecord(uid);
            hasSwitchSuccessful = prepareCurrentUser(loggedInUser);
        }
        if (hasSwitchSuccessful) {
            setCurrentUserIdRecord(uid);
        } else {
            if (currentUser != null) {
                logoutedUserName = new String(currentUser.userName);
            }
            currentUser = null;
            currentCredential = null;
        }

        if (onUserSwitchListener != null) {
            onUserSwitchListener.onUserSwitchTo(currentUser);
        }
        return hasSwitchSuccessful;
    }

    /**
     * Changes only the in-memory user and writes nothing. A null wrapper, null user, userId 0 or
     * null credential leaves the current user unchanged and returns false.
     */
    public boolean prepareCurrentUser(LoggedInUser loggedInUser) {
        boolean success = false;
        if (loggedInUser != null) {
            User user = loggedInUser.user;
            Credential credential = loggedInUser.credential;

            if (user != null && user.userId != 0 && credential != null) {
                currentCredential = credential;
                currentUser = user;

                if (onUserSwitchListener != null) {
                    onUserSwitchListener.onUserSwitchTo(currentUser);
                }
                success = true;
            }
        }
        return success;
    }

    /**
     * The stored id must be read before logoutUser clears it. switch2User(null) then clears the
     * in-memory user and tells the listener null. Always returns true.
     */
    public boolean userHasLoggedOut()  {
        String userId = getCurrentUserIdRecord();
        logoutUser(userId);
        removeCurrentUserRecord();
        switch2User(null);
        return true;
    }

    public void removeCurrentUserRecord() {
        // No current user is marked by an empty string, not a removed key, and isUserOnline reads
        // empty as offline.
        setCurrentUserIdRecord("");
    }

    public String getCurrentUserIdRecord() {
        // Only an empty cached id falls back to the stored value. A non-empty one is returned
        // without reading preferences.
        if (TextUtils.isEmpty(currentUserId)) {
            currentUserId = sharedPreferences.getString(CURRENT_LOGGED_IN_USER, "");
        }
        return currentUserId;
    }

    public boolean isUserOnline() {
        return !TextUtils.isEmpty(getCurrentUserIdRecord());
    }

    public void setCurrentUserIdRecord(String changedCurrentUid) {
        currentUserId = changedCurrentUid;
        // The field is set before the asynchronous apply(), so later reads see the new id at once.
        sharedPreferences.edit().putString(CURRENT_LOGGED_IN_USER, currentUserId).apply();
    }

    public ArrayList<LoggedInUser> getLoggedInUserList() {
        Map<String, ?> userMap = sharedPreferences.getAll();
        if (userMap == null) {
            return null;
        }
        ArrayList<LoggedInUser> loggedInUserArrayList  = new ArrayList<>();

        for (Map.Entry<String, ?> entry : userMap.entrySet()) {
            if (TextUtils.equals(entry.getKey(), CURRENT_LOGGED_IN_USER)) {
                continue; // save the current logged in user's id, not the entity
            }
            // Every other key holds a JSON string written by setLoggedInUserToRecord, which this
            // cast relies on.
            String jsonStr =  (String) entry.getValue();
            if (!TextUtils.isEmpty(jsonStr)) {
                LoggedInUser loggedInUser
                        = gson.fromJson(jsonStr, LoggedInUser.class);
                loggedInUserArrayList.add(loggedInUser);
            }
        }
        return loggedInUserArrayList;
    }

    public ArrayList<User> getLogUserList() {
        Map<String, ?> userMap = sharedPreferences.getAll();
        if (userMap == null) {
            return null;
        }
        ArrayList<User> logUsers  = new ArrayList<>();

        for (Map.Entry<String, ?> entry : userMap.entrySet()) {
            if (TextUtils.equals(entry.getKey(), CURRENT_LOGGED_IN_USER)) {
                continue; // save the current logged in user's id, not the entity
            }
            String jsonStr =  (String) entry.getValue();
            if (!TextUtils.isEmpty(jsonStr)) {
                LoggedInUser loggedInUser = gson.fromJson(jsonStr, LoggedInUser.class);
                // Only the user part is returned; the credential stays in the stored JSON.
                logUsers.add(loggedInUser.user);
            }

        }
        return logUsers;
    }

    /**
     * remove from the sharedpreferences
     * and clear the current user id record
     * @param uid
     */
    public boolean logoutUser(String uid)  {
        if (!TextUtils.isEmpty(uid)) {
            removeUserFromRecord(uid);
            // clear the current user id record
            removeCurrentUserRecord();
            return true;
        }
        return false;
    }


    /**
     * remove the current user from the sharedpreferences
     */
    public boolean logoutUser() {
        String uid = getCurrentUserIdRecord();
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        removeUserFromRecord(uid);
        removeCurrentUserRecord();
        return true;
    }

    /**
     * add the user to current logged in user list
     * @param loggedInUser
     */
    public boolean loginUser(LoggedInUser loggedInUser) {
        if (loggedInUser == null) {
            return false;
        }

        setLoggedInUserToRecord(loggedInUser);

        return true;
    }

    public void logoutAll() {
        ArrayList<LoggedInUser> list = getLoggedInUserList();
        if (list == null || list.isEmpty()) {
            return;
        }

        // Each logoutUser call also resets the current-user record to empty.
        for (LoggedInUser loggedInUser : list) {
            logoutUser(String.valueOf(loggedInUser.user.userId));
        }

        // switch to nobody
        switch2User(null);
    }

    public void setCurretUser(User currentUser) {
        this.currentUser = currentUser;
        if (currentUser != null) { // remember the user's name
            // Unlike switch2User, this keeps the name of the user being set, not one being
            // removed.
            logoutedUserName = currentUser.userName;
        }
    }

    public void setLoggedInUserToRecord(LoggedInUser loggedInUser) {
        // Incomplete entries are dropped without error, so stored entries always have a non-zero
        // id and a credential.
        if (loggedInUser == null || loggedInUser.user == null || loggedInUser.credential == null || loggedInUser.user.userId == 0) {
            return;
        }
        String jsonStr = gson.toJson(loggedInUser);
        long userId = loggedInUser.user.userId;
        // Writing the same id again replaces the earlier entry, so one account keeps one record.
        sharedPreferences.edit().putString(String.valueOf(userId), jsonStr).apply();
    }

    public void removeUserFromRecord(@NonNull String uid) {
        if (!TextUtils.isEmpty(uid)) {
            sharedPreferences.edit().remove(uid).apply();
        }
    }

    /**
     * Returns null for an empty uid or a missing entry. switch2User counts null as a failed
     * switch.
     */
    public LoggedInUser getLoggedInUserFromRecord(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        String jsonStr = sharedPreferences.getString(uid, "");
        if (!TextUtils.isEmpty(jsonStr)) {
            return gson.fromJson(jsonStr, LoggedInUser.class);
        }
        return null;
    }

    /**
     * Called with null when a switch leaves no user logged in.
     */
    public interface OnUserSwitchListener {
        void onUserSwitchTo(User user);
    }
}
