// Stand-in for the Hyphenate IM SDK's group manager; the app uses no groups.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
