// Stand-in for the Hyphenate IM SDK: a message body.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
