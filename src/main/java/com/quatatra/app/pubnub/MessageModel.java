package com.quatatra.app.pubnub;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder pairing a chat payload with a time; equality needs both to match, and hashCode is
 * derived from the same fields (the chat model's by value, as its equals compares them).
 */
public final class MessageModel {

	private final PubNubHandler.ChatModel chatModel;
	private final long time;

	public MessageModel(PubNubHandler.ChatModel chatModel, long time) {
		Intrinsics.checkNotNullParameter(chatModel, "chatModel");
		this.chatModel = chatModel;
		this.time = time;
	}

	public final PubNubHandler.ChatModel getChatModel() {
		return this.chatModel;
	}

	public final long getTime() {
		return this.time;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof MessageModel) {
			PubNubHandler.ChatModel thisChatModel = this.chatModel;
			MessageModel model = (MessageModel) o;
			boolean equal;
			// Equal only when the chat models compare equal by their own equals and the times are
			// identical.
			if (Intrinsics.areEqual(thisChatModel, model.chatModel) && this.time == model.time) {
				equal = true;
			} else {
				equal = false;
			}

			if (equal) {
				return true;
			}
		}

		return false;
	}

	@Override
	public int hashCode() {
		PubNubHandler.ChatModel c = this.chatModel;
		return java.util.Objects.hash(c.getP(), c.getM(), c.getT(), c.getD(), c.getU(), this.time);
	}
}
