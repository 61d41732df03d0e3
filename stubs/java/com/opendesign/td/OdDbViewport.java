// Stand-in for the drawing SDK: a paper-space viewport; zoomExtents fits its view to the extents of model space.
package com.opendesign.td;

import com.opendesign.core.OdGeExtents3d;
import com.opendesign.core.OdGePoint2d;
import com.opendesign.core.OdGePoint3d;
import com.opendesign.core.OdGeVector2d;
import com.opendesign.core.OdGeVector3d;
import com.opendesign.core.OdResult;
import com.opendesign.core.OdRxObject;

public class OdDbViewport extends OdDbEntity {
    public static OdDbViewport createObject() {
        return new OdDbViewport();
    }

    public static OdDbViewport cast(OdRxObject o) {
        return o instanceof OdDbViewport ? (OdDbViewport) o : null;
    }

    public void setCenterPoint(OdGePoint3d v) {
        put("centerPoint", v);
    }

    public OdGePoint3d centerPoint() {
        return point("centerPoint");
    }

    public void setWidth(double v) {
        put("width", v);
    }

    public double width() {
        return num("width");
    }

    public void setHeight(double v) {
        put("height", v);
    }

    public double height() {
        return num("height");
    }

    public void setViewTarget(OdGePoint3d v) {
        put("viewTarget", v);
    }

    public void setViewDirection(OdGeVector3d v) {
        put("viewDirection", v);
    }

    public void setViewHeight(double v) {
        put("viewHeight", v);
    }

    public void setLensLength(double v) {
        put("lensLength", v);
    }

    public void setViewCenter(OdGePoint2d v) {
        put("viewCenter", v);
    }

    public OdGePoint2d viewCenter() {
        return copyOr("viewCenter", new OdGePoint2d());
    }

    public void setSnapIncrement(OdGeVector2d v) {
        put("snapIncrement", v);
    }

    public void setGridIncrement(OdGeVector2d v) {
        put("gridIncrement", v);
    }

    public void setCircleSides(int v) {
        put("circleSides", v);
    }

    public void freezeLayersInViewport(OdDbObjectIdArray layerIds) {
        put("frozenLayers", layerIds);
    }

    /** Centres the view on the extents of the model space's entities and sets the height to take them all in. */
    public void zoomExtents() {
        // Unlike the SDK, the stub ignores the view direction and fits only the world X and Y
        // extents of model space.
        OdGeExtents3d all = new OdGeExtents3d();
        OdDbBlockTableRecord modelSpace = (OdDbBlockTableRecord) database().getModelSpaceId().safeOpenObject();
        for (OdDbEntity e : modelSpace.entities) {
            OdGeExtents3d ext = new OdGeExtents3d();
            if (e.getGeomExtents(ext) == OdResult.eOk) {
                all.addPoint(ext.minPoint());
                all.addPoint(ext.maxPoint());
            }
        }
        if (!all.isValidExtents()) {
            return;
        }
        double w = all.maxPoint().getX() - all.minPoint().getX(), h = all.maxPoint().getY() - all.minPoint().getY();
        setViewCenter(all.center().convert2d());
        setViewHeight(width() > 0 ? Math.max(h, w * height() / width()) : h);
    }
}
