/*
 * Reads a language's tab-separated sentence file from the app assets into one static instance,
 * then splits each line into parallel sentence and meaning lists and collects the distinct
 * lowercase words in order of first appearance. load must run before getInstance returns anything,
 * and prepare must follow load to fill the derived collections.
 */
package com.garravik.grovo;

import android.content.Context;
import android.text.Html;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Sentences {

    private static Sentences instance;

    protected final List<String> lines = new ArrayList<>();
    protected final List<String> sentences = new ArrayList<>();
    protected final List<String> meanings = new ArrayList<>();
    protected final Set<String> words = new LinkedHashSet<>();

    public static void load(Context context, String languageCode) {
        // The instance is replaced before reading, so if reading fails it keeps only the lines
        // read so far.
        instance = new Sentences();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(languageCode + ".tsv"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null)
                instance.lines.add(line);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static Sentences getInstance() {
        return instance;
    }

    public void prepare() {
        // Pattern.quote keeps the extra word characters literal inside the character class.
        Matcher word = Pattern.compile("[\\p{L}" + Pattern.quote(GroVoSplash.wordChars) + "]+").matcher("");
        for (String line : lines) {
            // Each line must hold a tab, or parts[1] throws; index i in sentences and in meanings
            // always comes from the same line.
            String[] parts = line.split("\t");
            sentences.add(parts[0]);
            meanings.add(parts[1]);
            word.reset(parts[0]);
            // The LinkedHashSet drops repeats, so a word met again, in any case, keeps its first
            // position.
            while (word.find())
                words.add(word.group().toLowerCase(Locale.ROOT));
        }
    }

    public CharSequence toHtml(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }
}
