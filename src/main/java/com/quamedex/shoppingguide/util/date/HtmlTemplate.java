package com.quamedex.shoppingguide.util.date;

/**
 * 为内容增加外围 HTML 标签
 */
public class HtmlTemplate {
    /**
     * The content is inserted as is inside the layout div, so any markup in it is rendered. A null
     * content makes concat throw NullPointerException.
     */
    public static String wrapInHtmlPage(String content) {
        return ("<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <title>Document</title>\n" +
                "</head>\n" +
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/quillEditor.css\">\n" +
                "<style type=\"text/css\">\n" +
                "    body{\n" +
                "        max-width:100%;\n" +
                "    }\n" +
                "    body img{\n" +
                "        max-width:100%;\n" +
                "    }\n" +
                "    .ql-editor {\n" +
                "        padding: 0!important;\n" +
                "    }\n" +
                "    .layout{\n" +
                "        text-align: left;\n" +
                "        overflow: hidden;\n" +
                "    }\n" +
                "    .news_details{\n" +
                "        padding: 0px;\n" +
                "        margin-top: 1px!important;\n" +
                "        background: #fff;\n" +
                "        min-height: calc(100vh - 55px);\n" +
                "    }\n" +
                "</style>\n" +
                "<body>\n" +
                "    <div class=\"layout news_details ql-container\">\n" +
                "      ").concat(content).concat(
                "<div> \n" +
                "</body>\n" +
                "</html>");
    }
}
