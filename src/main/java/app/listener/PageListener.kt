package app.listener

/** What the web page's double-tap script reports an image to (the web view's view model). */
interface PageListener
