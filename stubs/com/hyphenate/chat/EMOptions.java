// Stand-in for the Hyphenate IM SDK's options; the in-process IM needs none.
package com.hyphenate.chat;

public class EMOptions {
}
