/*
 * Parcelable value for a chat channel whose name has the form chat-adId-adOwner-userId. It can be
 * built from the three parts, which composes the name, or by parsing an existing name back into
 * the parts. Both reject null or empty input with the checked EmptyValueException. Those two
 * constructors always leave lastMessage null and both flags false; other values arrive only
 * through the Parcel constructor, whose read order must mirror writeToParcel.
 */
package com.quatatra.app.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelModel implements Parcelable
{
    public final String name;
    public final String adId;
    public final String adOwner;
    public final String userId;
    public final String lastMessage;
    public final boolean isRead;
    public final boolean isActive;

    @Override
    public String toString()
    {
        // Produces a multi-line dump, one field per line, using the platform line separator.
        String separator = System.getProperty("line.separator");
        String className = getClass().getName() + " Object {" + separator;
        String name = " name: " + this.name + separator;
        String adId = " adId: " + this.adId + separator;
        String adOwner = " adOwner: " + this.adOwner + separator;
        String userId = " userId: " + this.userId + separator;
        String lastMessage = " lastMessage: " + this.lastMessage + separator;
        String isRead = " isRead: " + (this.isRead) + separator;
        String isSubscribed = " isActive: " + (this.isActive) + separator;
        String closingBracket = "}";
        return className + name + adId + adOwner + userId + lastMessage + isRead + isSubscribed + closingBracket;
    }

    /**
     * Example: adId "12", adOwner "7", userId "9" gives the name "chat-12-7-9". A part containing
     * "-" would not parse back into the same parts through the other constructor.
     */
    public ChannelModel(String adId, String adOwner, String userId) throws EmptyValueException
    {
        if (adId == null || adId.length() == 0 || adOwner == null || adOwner.length() == 0 || userId == null || userId.length() == 0)
        {
            throw new EmptyValueException();
        }

        this.name = "chat-" + adId + "-" + adOwner + "-" + userId;
        this.adId = adId;
        this.adOwner = adOwner;
        this.userId = userId;
        this.lastMessage = null;
        this.isRead = false;
        this.isActive = false;
    }

    /**
     * Parses "chat-12-7-9" into adId "12", adOwner "7", userId "9" and keeps the whole string as
     * the name. Parts after the fourth are ignored. A wrong prefix throws the unchecked
     * IllegalArgumentException instead of EmptyValueException.
     */
    public ChannelModel(String channel) throws EmptyValueException
    {
        if (channel == null || channel.length() == 0)
        {
            throw new EmptyValueException();
        }

        // split takes a regular expression; "-" has no special meaning there, so it splits on each
        // literal hyphen.
        final String[] splits = channel.split("-");
        if (!"chat".equals(splits[0]))
        {
            throw new IllegalArgumentException("Channel must be start with chat-");
        }

        // split() drops trailing empty parts, so missing parts show up as a short array
        if (splits.length < 4 || splits[1].length() == 0 || splits[2].length() == 0 || splits[3].length() == 0)
        {
            throw new EmptyValueException();
        }

        this.name = channel;
        this.adId = splits[1];
        this.adOwner = splits[2];
        this.userId = splits[3];
        this.lastMessage = null;
        this.isRead = false;
        this.isActive = false;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side without the
     * other shifts every later field.
     */
    protected ChannelModel(Parcel in)
    {
        name = in.readString();
        adId = in.readString();
        adOwner = in.readString();
        userId = in.readString();
        lastMessage = in.readString();
        isRead = in.readByte() != 0;
        isActive = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(name);
        dest.writeString(adId);
        dest.writeString(adOwner);
        dest.writeString(userId);
        dest.writeString(lastMessage);
        // Booleans travel as a single byte, 1 for true and 0 for false, and are read back as true
        // for any non-zero byte.
        dest.writeByte(isRead ? (byte) 1 : (byte) 0);
        dest.writeByte(isActive ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<ChannelModel> CREATOR = new Creator<ChannelModel>()
    {
        @Override
        public ChannelModel createFromParcel(Parcel in)
        {
            return new ChannelModel(in);
        }

        @Override
        public ChannelModel[] newArray(int size)
        {
            return new ChannelModel[size];
        }
    };

    /**
     * Checked and carries no message; it only signals that a required part was null or empty.
     */
    public static class EmptyValueException extends Exception
    {
    }
}
