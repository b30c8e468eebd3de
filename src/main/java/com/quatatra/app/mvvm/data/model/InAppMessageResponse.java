/*
 * Wraps a list of InAppMessage objects and parcels it as a null flag, the size, then each message
 * record inline. The nested Creator reverses those steps. Because the messages carry no class
 * names, the reader must always use InAppMessage.CREATOR and cannot accept subclasses.
 */
package com.quatatra.app.mvvm.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatatra.app.data.model.BaseModelKT;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InAppMessageResponse extends BaseModelKT {
   public static final Parcelable.Creator<InAppMessageResponse> CREATOR = new Creator();
   private List<InAppMessage> result;

   public InAppMessageResponse(List<InAppMessage> result) {
      this.result = result;
   }

   public final List<InAppMessage> getResult() {
      return this.result;
   }

   public final void setResult(List<InAppMessage> result) {
      this.result = result;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      List<InAppMessage> result = this.result;
      if(result == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeInt(result.size());
         Iterator<InAppMessage> messageIterator = result.iterator();

         while(messageIterator.hasNext()) {
            InAppMessage message = messageIterator.next();
            // Elements are written with their own writeToParcel, so a null element would throw
            // NullPointerException.
            message.writeToParcel(out, flags);
         }
      }

   }

   public static final class Creator implements android.os.Parcelable.Creator<InAppMessageResponse> {
      @Override
      public final InAppMessageResponse createFromParcel(Parcel in) {
         ArrayList<InAppMessage> messages;
         int count;
         int index;
         // A zero flag gives a null result. For example, a flag of 1 and a count of 3 reads three
         // consecutive message records, and a count of 0 gives an empty list.
         if(in.readInt() != 0) {
            count = in.readInt();
            messages = new ArrayList<>(count);

            for(index = 0; index != count; ++index) {
               messages.add(InAppMessage.CREATOR.createFromParcel(in));
            }
         } else {
            messages = null;
         }

         return new InAppMessageResponse(messages);
      }

      @Override
      public final InAppMessageResponse[] newArray(int size) {
         return new InAppMessageResponse[size];
      }
   }
}
