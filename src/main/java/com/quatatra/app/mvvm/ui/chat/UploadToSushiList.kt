/*
 * A string list created holding one entry, the given uri.
 */
package com.quatatra.app.mvvm.ui.chat

import java.util.ArrayList

class UploadToSushiList internal constructor(uri: String) : ArrayList<String?>() {
	init {
		add(uri)
	}

}
