// Part of the small API server replacement (com.elnetec.stubserver), which stands in for the app's
// backend and its search service: the filter language of the search queries. Written from the app's
// callers (network/api/impl/AlgoliaSearchRepository.kt, data/storage/DefaultFacetQueryBuilder.kt),
// which send filters such as "(type:'audiobook') AND (content_language:pl OR content_language:en)".
package com.elnetec.stubserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Parses and evaluates a filter: {@code attribute:value} facets (value bare or quoted with ' or "),
 * joined by AND and OR (AND binds tighter), NOT, and parentheses. A leading or trailing AND is
 * ignored, so an empty facet part joined to a language part still reads; an empty filter matches
 * everything.
 */
final class SearchFilter {

    private final List<String> tokens = new ArrayList<>();
    private int pos;

    private SearchFilter(String text) {
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '(' || c == ')') {
                tokens.add(String.valueOf(c));
                i++;
            } else {
                StringBuilder t = new StringBuilder();
                while (i < text.length() && !Character.isWhitespace(text.charAt(i))
                        && text.charAt(i) != '(' && text.charAt(i) != ')') {
                    char d = text.charAt(i);
                    if (d == '\'' || d == '"') {
                        int end = text.indexOf(d, i + 1);
                        if (end < 0) throw new IllegalArgumentException("Unclosed quote in filters: " + text);
                        t.append(text, i + 1, end);
                        i = end + 1;
                    } else {
                        t.append(d);
                        i++;
                    }
                }
                tokens.add(t.toString());
            }
        }
        while (!tokens.isEmpty() && "AND".equals(tokens.get(0))) tokens.remove(0);
        while (!tokens.isEmpty() && "AND".equals(tokens.get(tokens.size() - 1))) tokens.remove(tokens.size() - 1);
    }

    /** Whether a hit with these attribute values passes the filter. */
    static boolean matches(String filters, Map<String, ? extends Collection<String>> attributes) {
        if (filters == null || filters.trim().isEmpty()) return true;
        SearchFilter f = new SearchFilter(filters);
        if (f.tokens.isEmpty()) return true;
        boolean result = f.or(attributes);
        if (f.pos != f.tokens.size()) throw new IllegalArgumentException("Unexpected '" + f.tokens.get(f.pos) + "' in filters: " + filters);
        return result;
    }

    private boolean or(Map<String, ? extends Collection<String>> a) {
        boolean result = and(a);
        while (pos < tokens.size() && "OR".equals(tokens.get(pos))) {
            pos++;
            result |= and(a);
        }
        return result;
    }

    private boolean and(Map<String, ? extends Collection<String>> a) {
        boolean result = not(a);
        while (pos < tokens.size() && "AND".equals(tokens.get(pos))) {
            pos++;
            result &= not(a);
        }
        return result;
    }

    private boolean not(Map<String, ? extends Collection<String>> a) {
        if (pos >= tokens.size()) throw new IllegalArgumentException("Filters end too early");
        String t = tokens.get(pos++);
        if ("NOT".equals(t)) return !not(a);
        if ("(".equals(t)) {
            boolean result = or(a);
            if (pos >= tokens.size() || !")".equals(tokens.get(pos))) throw new IllegalArgumentException("Missing ')' in filters");
            pos++;
            return result;
        }
        int colon = t.indexOf(':');
        if (colon <= 0) throw new IllegalArgumentException("Not a facet filter: " + t);
        Collection<String> values = a.get(t.substring(0, colon));
        return values != null && values.contains(t.substring(colon + 1));
    }
}
