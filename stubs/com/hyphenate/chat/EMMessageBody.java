// Stand-in for the Hyphenate IM SDK's EMMessageBody: base type of a message's payload.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
