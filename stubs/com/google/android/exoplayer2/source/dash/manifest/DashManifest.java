// Stand-in for ExoPlayer 2's DashManifest: a small replacement written from the app's callers. It
// holds what the stand-ins use: the presentation's duration and, per period, the
// representations with their media URLs (BaseURL or SegmentList; SegmentTemplate is not read)
// and DRM data. parse() reads an MPD document.
package com.google.android.exoplayer2.source.dash.manifest;

import android.net.Uri;
import android.util.Base64;
import android.util.Xml;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Unlike ExoPlayer's DashManifest, whose periods hold adaptation sets that in turn hold
 * representations, this stub flattens each period's adaptation sets into one representation list,
 * and it parses the MPD itself, which ExoPlayer leaves to a separate parser class.
 */
public final class DashManifest {
  public static final class Representation {
    @Nullable public final String id;
    @Nullable public final String mimeType;
    @Nullable public final UUID drmSchemeUuid;
    @Nullable public final byte[] drmInitData;
    /** Initialization and media URLs, in order. */
    public final List<Uri> urls;

    Representation(@Nullable String id, @Nullable String mimeType, @Nullable UUID drmSchemeUuid,
        @Nullable byte[] drmInitData, List<Uri> urls) {
      this.id = id;
      this.mimeType = mimeType;
      this.drmSchemeUuid = drmSchemeUuid;
      this.drmInitData = drmInitData;
      this.urls = urls;
    }
  }

  public static final class Period {
    @Nullable public final String id;
    public final List<Representation> representations;

    Period(@Nullable String id, List<Representation> representations) {
      this.id = id;
      this.representations = representations;
    }
  }

  /** Duration of the presentation in ms, or C.TIME_UNSET. */
  public final long durationMs;
  private final List<Period> periods;

  private DashManifest(long durationMs, List<Period> periods) {
    this.durationMs = durationMs;
    this.periods = periods;
  }

  public int getPeriodCount() {
    return periods.size();
  }

  public Period getPeriod(int index) {
    return periods.get(index);
  }

  public static DashManifest parse(Uri manifestUri, InputStream in) throws IOException {
    try {
      XmlPullParser p = Xml.newPullParser();
      p.setInput(in, null);
      while (p.next() != XmlPullParser.START_TAG) {
        if (p.getEventType() == XmlPullParser.END_DOCUMENT) throw new ParserException("No MPD");
      }
      if (!"MPD".equals(localName(p))) throw new ParserException("Not an MPD: " + p.getName());
      long duration = parseDuration(p.getAttributeValue(null, "mediaPresentationDuration"));
      String base = manifestUri.toString();
      List<Period> periods = new ArrayList<>();
      int depth = p.getDepth();
      while (nextChild(p, depth)) {
        String name = localName(p);
        if (name.equals("BaseURL")) {
          base = resolve(base, p.nextText().trim());
        } else if (name.equals("Period")) {
          periods.add(parsePeriod(p, base));
        } else {
          skip(p);
        }
      }
      return new DashManifest(duration, Collections.unmodifiableList(periods));
    } catch (XmlPullParserException | IllegalArgumentException e) {
      throw new ParserException("Malformed MPD", e);
    }
  }

  private static Period parsePeriod(XmlPullParser p, String base)
      throws IOException, XmlPullParserException {
    String id = p.getAttributeValue(null, "id");
    List<Representation> representations = new ArrayList<>();
    int depth = p.getDepth();
    while (nextChild(p, depth)) {
      String name = localName(p);
      if (name.equals("BaseURL")) {
        base = resolve(base, p.nextText().trim());
      } else if (name.equals("AdaptationSet")) {
        parseAdaptationSet(p, base, representations);
      } else {
        skip(p);
      }
    }
    return new Period(id, Collections.unmodifiableList(representations));
  }

  private static void parseAdaptationSet(XmlPullParser p, String base, List<Representation> out)
      throws IOException, XmlPullParserException {
    String mimeType = p.getAttributeValue(null, "mimeType");
    Object[] drm = {null, null};
    int depth = p.getDepth();
    while (nextChild(p, depth)) {
      String name = localName(p);
      if (name.equals("BaseURL")) {
        base = resolve(base, p.nextText().trim());
      } else if (name.equals("ContentProtection")) {
        parseContentProtection(p, drm);
      } else if (name.equals("Representation")) {
        out.add(parseRepresentation(p, base, mimeType, drm));
      } else {
        skip(p);
      }
    }
  }

  private static Representation parseRepresentation(XmlPullParser p, String base,
      @Nullable String setMimeType, Object[] setDrm) throws IOException, XmlPullParserException {
    String id = p.getAttributeValue(null, "id");
    String mimeType = p.getAttributeValue(null, "mimeType");
    Object[] drm = {setDrm[0], setDrm[1]};
    List<Uri> segments = new ArrayList<>();
    int depth = p.getDepth();
    while (nextChild(p, depth)) {
      String name = localName(p);
      if (name.equals("BaseURL")) {
        base = resolve(base, p.nextText().trim());
      } else if (name.equals("ContentProtection")) {
        parseContentProtection(p, drm);
      } else if (name.equals("SegmentList")) {
        int listDepth = p.getDepth();
        while (nextChild(p, listDepth)) {
          String child = localName(p);
          String url = child.equals("Initialization") ? p.getAttributeValue(null, "sourceURL")
              : child.equals("SegmentURL") ? p.getAttributeValue(null, "media") : null;
          if (url != null) segments.add(Uri.parse(resolve(base, url)));
          skip(p);
        }
      } else {
        skip(p);
      }
    }
    List<Uri> urls = segments.isEmpty()
        ? Collections.singletonList(Uri.parse(base)) : Collections.unmodifiableList(segments);
    return new Representation(id, mimeType != null ? mimeType : setMimeType, (UUID) drm[0],
        (byte[]) drm[1], urls);
  }

  /** Keeps the first scheme given by UUID, with its PSSH box when one is there. */
  private static void parseContentProtection(XmlPullParser p, Object[] drm)
      throws IOException, XmlPullParserException {
    String scheme = p.getAttributeValue(null, "schemeIdUri");
    UUID uuid = null;
    if (scheme != null && scheme.toLowerCase(java.util.Locale.US).startsWith("urn:uuid:")) {
      uuid = UUID.fromString(scheme.substring("urn:uuid:".length()));
    }
    byte[] pssh = null;
    int depth = p.getDepth();
    while (nextChild(p, depth)) {
      if (localName(p).equals("pssh")) {
        pssh = Base64.decode(p.nextText().trim(), Base64.DEFAULT);
      } else {
        skip(p);
      }
    }
    // Only one scheme is kept per representation here, the first one with a UUID, so data for any
    // later scheme is dropped, whereas ExoPlayer keeps the data of every scheme the manifest
    // lists.
    if (uuid != null && drm[0] == null) {
      drm[0] = uuid;
      drm[1] = pssh;
    } else if (uuid != null && uuid.equals(drm[0]) && drm[1] == null) {
      drm[1] = pssh;
    }
  }

  private static boolean nextChild(XmlPullParser p, int depth)
      throws IOException, XmlPullParserException {
    while (true) {
      int event = p.next();
      if (event == XmlPullParser.END_DOCUMENT) return false;
      if (event == XmlPullParser.END_TAG && p.getDepth() == depth) return false;
      if (event == XmlPullParser.START_TAG && p.getDepth() == depth + 1) return true;
    }
  }

  private static void skip(XmlPullParser p) throws IOException, XmlPullParserException {
    if (p.getEventType() != XmlPullParser.START_TAG) return;
    int depth = 1;
    while (depth > 0) {
      int event = p.next();
      if (event == XmlPullParser.START_TAG) depth++;
      else if (event == XmlPullParser.END_TAG) depth--;
      else if (event == XmlPullParser.END_DOCUMENT) return;
    }
  }

  private static String localName(XmlPullParser p) {
    String name = p.getName();
    int colon = name.indexOf(':');
    return colon < 0 ? name : name.substring(colon + 1);
  }

  private static String resolve(String base, String reference) {
    return java.net.URI.create(base).resolve(reference.replace(" ", "%20")).toString();
  }

  /**
   * Unlike ExoPlayer's xs:duration parsing, this pattern has no year or month fields, so a value
   * such as P1Y or P1M throws ParserException here, and a leading minus is matched but not
   * applied, so -PT5S gives 5000.
   */
  private static final Pattern DURATION = Pattern.compile(
      "^(-)?P(?:(\\d+(?:\\.\\d+)?)D)?(?:T(?:(\\d+(?:\\.\\d+)?)H)?(?:(\\d+(?:\\.\\d+)?)M)?"
          + "(?:(\\d+(?:\\.\\d+)?)S)?)?$");

  /** An ISO 8601 duration such as PT1H2M3.5S, in ms; C.TIME_UNSET when absent. */
  static long parseDuration(@Nullable String value) throws ParserException {
    if (value == null) return C.TIME_UNSET;
    Matcher m = DURATION.matcher(value.trim());
    if (!m.matches()) throw new ParserException("Bad duration: " + value);
    double seconds = 0;
    double[] unit = {0, 86400, 3600, 60, 1};
    for (int i = 2; i <= 5; i++) {
      if (m.group(i) != null) seconds += Double.parseDouble(m.group(i)) * unit[i - 1];
    }
    return (long) (seconds * 1000);
  }
}
