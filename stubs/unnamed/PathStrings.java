// Stand-in for androidx.core.graphics.PathParser.createPathFromPathData (under a made-up name): SVG path data to a Path.
package unnamed;

import android.graphics.Path;

public final class PathStrings {
  /** Commands M L H V C Q Z, absolute or relative; others end the path. */
  public static Path parse(String data) {
    Path path = new Path();
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("[A-Za-z]|[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?").matcher(data);
    java.util.ArrayList<String> tokens = new java.util.ArrayList<>();
    while (m.find()) tokens.add(m.group());
    float x = 0, y = 0, sx = 0, sy = 0;
    char cmd = 'M';
    int i = 0;
    while (i < tokens.size()) {
      String t = tokens.get(i);
      if (Character.isLetter(t.charAt(0))) {
        cmd = t.charAt(0);
        i++;
        if (cmd == 'Z' || cmd == 'z') {
          path.close();
          x = sx;
          y = sy;
          continue;
        }
      }
      boolean rel = Character.isLowerCase(cmd);
      float ox = rel ? x : 0, oy = rel ? y : 0;
      float[] a = new float[6];
      int n;
      switch (Character.toUpperCase(cmd)) {
        case 'M': case 'L': n = 2; break;
        case 'H': case 'V': n = 1; break;
        case 'Q': n = 4; break;
        case 'C': n = 6; break;
        // Any other command, such as A, S or T, ends parsing here and returns the path drawn so
        // far, unlike PathParser, which also draws arcs and smooth curves.
        default: return path;
      }
      if (i + n > tokens.size()) return path;
      for (int k = 0; k < n; k++) a[k] = Float.parseFloat(tokens.get(i + k));
      i += n;
      switch (Character.toUpperCase(cmd)) {
        case 'M':
          x = ox + a[0]; y = oy + a[1]; sx = x; sy = y;
          path.moveTo(x, y);
          cmd = rel ? 'l' : 'L';
          break;
        case 'L': x = ox + a[0]; y = oy + a[1]; path.lineTo(x, y); break;
        case 'H': x = ox + a[0]; path.lineTo(x, y); break;
        case 'V': y = (rel ? y : 0) + a[0]; path.lineTo(x, y); break;
        case 'Q':
          path.quadTo(ox + a[0], oy + a[1], ox + a[2], oy + a[3]);
          x = ox + a[2]; y = oy + a[3];
          break;
        default:
          path.cubicTo(ox + a[0], oy + a[1], ox + a[2], oy + a[3], ox + a[4], oy + a[5]);
          x = ox + a[4]; y = oy + a[5];
      }
    }
    return path;
  }
}
