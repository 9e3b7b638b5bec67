// Stands in for AMap map SDK's com.amap.api.maps.MapView. A plain FrameLayout holding one AMap; it
// has no tiles and draws only what was added to the map (polylines, markers as dots, texts),
// projected around the camera in Web Mercator. The lifecycle calls record the state; the camera is
// kept across onSaveInstanceState/onCreate.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.Text;

public class MapView extends FrameLayout {
    private static final String CAMERA_KEY = "com.amap.api.maps.MapView.camera";

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String state = "new";

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
    }

    public AMap getMap() { return map; }

    /** "new", "created", "resumed", "paused" or "destroyed" (stand-in only). */
    public String getState() { return state; }

    public void onCreate(Bundle savedInstanceState) {
        state = "created";
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA_KEY);
        if (camera != null)
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(camera[0], camera[1]), (float) camera[2]));
    }

    public void onResume() { state = "resumed"; }

    public void onPause() { state = "paused"; }

    public void onDestroy() { state = "destroyed"; }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(CAMERA_KEY, new double[]{c.target.latitude, c.target.longitude, c.zoom});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.getPolylines()) {
            Path path = new Path();
            for (LatLng p : line.getPoints()) {
                PointF s = toScreen(p);
                if (path.isEmpty()) path.moveTo(s.x, s.y);
                else path.lineTo(s.x, s.y);
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF666666);
        for (Marker marker : map.getMarkers()) {
            PointF s = toScreen(marker.getPosition());
            canvas.drawCircle(s.x, s.y, 8, paint);
        }
        paint.setTextSize(24);
        paint.setColor(0xFF333333);
        for (Text text : map.getTexts()) {
            if (!text.isVisible() || text.getText() == null) continue;
            PointF s = toScreen(text.getPosition());
            canvas.drawText(text.getText(), s.x + 10, s.y - 10, paint);
        }
    }

    /** Web Mercator, 256 px world at zoom 0, the camera target at the centre of the view. */
    private PointF toScreen(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        double world = 256 * Math.pow(2, c.zoom);
        return new PointF((float) ((x(p) - x(c.target)) * world + getWidth() / 2.0),
                (float) ((y(p) - y(c.target)) * world + getHeight() / 2.0));
    }

    private static double x(LatLng p) { return (p.longitude + 180) / 360; }

    private static double y(LatLng p) {
        double lat = Math.toRadians(p.latitude);
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }
}
