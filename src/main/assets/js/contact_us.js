// Injected by SettingWebViewActivity into every page it shows, once the page has loaded.
// Hides the site's own header, footer and chat widget, so that only the page content shows
// under the app's toolbar. Pages without those parts are left as they are.
(function () {
    var selectors = ['header', 'footer', '.header', '.footer', '#minzedChat'];
    for (var i = 0; i < selectors.length; i++) {
        var nodes = document.querySelectorAll(selectors[i]);
        for (var j = 0; j < nodes.length; j++) {
            nodes[j].style.display = 'none';
        }
    }
})();
