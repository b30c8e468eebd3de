/*
 * A list created holding exactly one entry, the given ImageType array.
 */
package com.quatatra.app.mvvm.ui.chat

import com.quatatra.app.data.model.ImageType
import java.util.ArrayList

class SendImageList internal constructor(imageTypes: Array<ImageType>) : ArrayList<Array<ImageType>>() {
	init {
		add(imageTypes)
	}
}
