// Stand-ins for Glide's data fetchers (not served here) under shrunk names. No job loads an
// image through them: plain bodies.
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri

interface e_2

class k_2(manager: AssetManager, path: String, kind: Int) : e_2

class a_2(resolver: ContentResolver, uri: Uri, kind: Int) : e_2
