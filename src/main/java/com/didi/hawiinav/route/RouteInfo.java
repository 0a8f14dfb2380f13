/*
 * Holds one computed route: endpoint names, instruction text, distance, duration, toll text,
 * vehicle, step lists, lanes and items. equals first compares a set of scalar fields and then
 * walks the step and alternate step lists element by element. setTollKind maps an int toll kind to
 * display text. The GUIDE_TEXT_ constants hold Chinese turn labels such as right turn, roundabout
 * entry and destination.
 */
package com.didi.hawiinav.route;

import com.didi.hawiinav.core.model.car.CarItem;
import com.didi.hawiinav.core.model.car.LaneInfo;
import com.didi.hawiinav.core.model.car.RouteItem;
import com.didi.hawiinav.core.model.car.VehicleInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public class RouteInfo extends BaseInfo {

    public String summary;
    public String instruction = "";
    public int distanceMeters;
    public int durationMinutes = 0;
    public String endName = "";
    public String startName = "";
    /**
     * Private, and read or written only through getVehicle and setVehicle.
     */
    private VehicleInfo vehicle;
    public ArrayList<RouteStep> steps;
    public ArrayList<LaneInfo> lanes;
    public ArrayList<RouteItem> itemsPrimary;
    public ArrayList<RouteItem> itemsSecondary;

    public ArrayList<RouteStep> alternateSteps;

    public int sourceId;

    /**
     * Starts empty rather than null; equals calls equals on this field of the other route.
     */
    public String routeId = "";

    public int sectionCount;

    public String roadName;

    public String tollText = "";

    public boolean hasToll = false;

    public ArrayList<RouteStep> trailSteps;

    public ArrayList<CarItem> carItems; //car items

    @Override
    public boolean equals(Object o) {
        // A null or non-RouteInfo argument falls through to the superclass equals.
        if(o != null){
            if(o instanceof RouteInfo){
                RouteInfo otherRoute = (RouteInfo) o;
                // routeId, startName, endName, instruction and title are dereferenced on the other
                // route, so they must be non-null there. distanceMeters, summary, lanes, items,
                // vehicle and the toll fields take no part in the result.
                if(otherRoute.durationMinutes == this.durationMinutes && otherRoute.sourceId == this.sourceId &&
                        otherRoute.type == this.type && otherRoute.routeId.equals(this.routeId) &&
                        otherRoute.startName.equals(this.startName) && otherRoute.endName.equals(this.endName) &&
                        otherRoute.instruction.equals(this.instruction)  && otherRoute.title.equals(this.title)){
                    // 判断steps和alternatesteps
                    if (otherRoute.steps != null && this.steps != null) {
                        // Steps are compared only when both lists exist; if either is null this
                        // check is skipped and cannot make the result false. Sizes 3 and 4 return
                        // false at once.
                        if (otherRoute.steps.size() != this.steps.size()) {
                            return false;
                        }
                        for (int i = 0; i < otherRoute.steps.size(); i++) {
                            RouteStep newStep = otherRoute.steps.get(i);
                            RouteStep oldStep = this.steps.get(i);
                            // Two null elements at the same position match. A null against a step
                            // fails, and otherwise both the code strings and RouteStep equality
                            // must hold.
                            if(newStep != null || oldStep != null){
                                if(newStep == null || oldStep == null || !newStep.code.equals(oldStep.code) || !newStep.equals(oldStep)){
                                    return false;
                                }
                            }
                        }
                    }
                    // Alternate steps follow the same rules as steps.
                    if (otherRoute.alternateSteps != null && this.alternateSteps != null) {
                        if (otherRoute.alternateSteps.size() != this.alternateSteps.size()) {
                            return false;
                        }
                        for (int i = 0; i < otherRoute.alternateSteps.size(); i++) {
                            RouteStep newStep = otherRoute.alternateSteps.get(i);
                            RouteStep oldStep = this.alternateSteps.get(i);
                            if(newStep != null || oldStep != null){
                                if(newStep == null || oldStep == null || !newStep.code.equals(oldStep.code) || !newStep.equals(oldStep)){
                                    return false;
                                }
                            }
                        }
                    }
                    return true;
                }
                return false;
            }
            return super.equals(o);
        }
        return super.equals(o);
    }

    public void setDurationMinutes(int durationMinutes){
        this.durationMinutes = durationMinutes;
    }

    /**
     * Kind 1 gives the whole-route toll text and kind 2 the partial-route text. Any other value,
     * KIND_ZERO included, gives an empty string. hasToll is left unchanged.
     */
    public void setTollKind(int tollKind){
        if(tollKind == KIND_ONE){
            tollText = "全路段收费";
        }else if(tollKind == KIND_TWO){
            tollText = "部分路段收费";
        }else{
            tollText = "";
        }
    }

    public void setVehicle(VehicleInfo vehicle) {
        this.vehicle = vehicle;
    }

    public VehicleInfo getVehicle() {
        return vehicle;
    }

    public static final int  KIND_ONE          = 1;
    public static final int  KIND_TWO          = 2;
    public static final int  KIND_ZERO         = 0;


    /**
     * Chinese guidance labels whose numeric suffixes do not follow the order of the text, e.g.
     * GUIDE_TEXT_24 is turn right and GUIDE_TEXT_16 is turn left.
     */
    public static final String GUIDE_TEXT_05 = "右后转";
    public static final String GUIDE_TEXT_09 = "进入环岛";
    public static final String GUIDE_TEXT_17 = "进入右岔路";
    public static final String GUIDE_TEXT_10 = "向左后方行驶";
    public static final String GUIDE_TEXT_08 = "偏右转";
    public static final String GUIDE_TEXT_19 = "进入中间岔路";
    public static final String GUIDE_TEXT_24 = "右转";
    public static final String GUIDE_TEXT_16 = "左转";
    public static final String GUIDE_TEXT_12 = "靠左";
    public static final String GUIDE_TEXT_23 = "出环岛";
    public static final String GUIDE_TEXT_18 = "出主路";
    public static final String GUIDE_TEXT_07 = "左后转";
    public static final String GUIDE_TEXT_21 = "左转调头";
    public static final String GUIDE_TEXT_22 = "进入辅路";
    public static final String GUIDE_TEXT_04 = "起点";
    public static final String GUIDE_TEXT_01 = "靠右";
    public static final String GUIDE_TEXT_25 = "途经点";
    public static final String GUIDE_TEXT_14 = "终点";
    public static final String GUIDE_TEXT_02 = "向左前方行驶";
    public static final String GUIDE_TEXT_20 = "向右前方行驶";
    public static final String GUIDE_TEXT_11 = "直行";
    public static final String GUIDE_TEXT_06 = "进入左岔路";
    public static final String GUIDE_TEXT_03 = "进入主路";
    public static final String GUIDE_TEXT_15 = "向右后方行驶";
    public static final String GUIDE_TEXT_13 = "偏左转";

    public void read(DataInputStream in) throws Exception {
    }

    @Override
    public void readFrom(DataInputStream in) throws Exception {
    }

    @Override
    public void writeTo(DataOutputStream out) throws Exception {

    }

}
