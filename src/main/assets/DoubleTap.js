javascript:(function () {
    document.addEventListener('dblclick', function (event) {
        var target = event.target;
        if (target && target.tagName === 'IMG' && target.src) {
            JsInterfaceDoubleTap.notifyImgSrc(target.src);
        }
    });
})();
