// Stand-in for the barteksc PDF viewer: a plain renderer that opens a PDF from the app's assets and
// shows the text strings of its pages and its page count as text.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unlike the library's view, which draws the pages as images, this one only lists the literal
 * strings its pages show with Tj, then counts the page objects; defaultPage,
 * enableAnnotationRendering, swipeHorizontal and spacing ignore their arguments.
 */
public class PDFView extends TextView {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern TEXT = Pattern.compile("\\(((?:[^()\\\\]|\\\\.)*)\\)\\s*Tj");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public void load() {
            String pdf;
            try (InputStream in = getContext().getAssets().open(assetName)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                pdf = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                setText("无法打开 " + assetName);
                return;
            }
            StringBuilder text = new StringBuilder();
            Matcher strings = TEXT.matcher(pdf);
            while (strings.find()) text.append(strings.group(1).replaceAll("\\\\(.)", "$1")).append('\n');
            int pages = 0;
            for (Matcher page = PAGE.matcher(pdf); page.find(); ) pages++;
            text.append('\n').append(assetName).append("，共 ").append(pages).append(" 页");
            setText(text);
        }
    }
}
