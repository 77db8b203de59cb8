package app.main

import app.content.MemberImageCache

/** The size member images are decoded down to (MemberImageCache.WIDTH x HEIGHT). */
val MemberImageCache.width: Int get() = WIDTH
val MemberImageCache.height: Int get() = HEIGHT
