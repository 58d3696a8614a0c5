// Stand-in for the synthetic view properties that Kotlin Android Extensions (no longer part of
// Kotlin) generated for layout activity_survey: each one looks its view up by id.
package kotlinx.android.synthetic.main.activity_survey

import android.app.Activity
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.cyberen.happinessmeter.R

val Activity.webView: WebView
    get() = findViewById<WebView>(R.id.webView)!!

val Activity.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!
