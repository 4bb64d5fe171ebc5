/*
 * Northing and easting are parsed directly from the row, so a bad number there is not caught and
 * leaves invoke. The elevation goes through BaseElevationReader inside a try, so any Exception
 * from it is turned into a Result.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.BasePosition;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Builds a BasePosition from one row of text columns, found through the parser's columnIndices.
 */
public final class BasePositionCalculator extends LambdaBase implements Function0 {

    public final PointFileParser owner;
    public final List<String> coordinates;

    public BasePositionCalculator(PointFileParser pointFileParser, List list) {
        super(0);
        this.owner = pointFileParser;
        this.coordinates = list;
    }

    @Override
    public Object invoke() {
        List<String> list = this.coordinates;
        PointFileParser pointFileParser = this.owner;

        // Column positions come from columnIndices under the keys "basenorthing" and
        // "baseeasting"; each position is read as a Number and converted to int before indexing
        // the row.
        double northing = Double.parseDouble(list.get(((Number) MapBuilder.getValue(pointFileParser.columnIndices, "basenorthing")).intValue()));
        double easting = Double.parseDouble(list.get(((Number) MapBuilder.getValue(pointFileParser.columnIndices, "baseeasting")).intValue()));

        BaseElevationReader task = new BaseElevationReader(this);

        // A failed elevation read leaves the elevation empty
        Result result;
        Object value;
        try {
            value = task.invoke();
            result = new Result.Success(value);
        } catch (Exception e) {
            result = new Result.Failure(e);
        }

        Double elevation = (Double) result.getOrNull();

        // Only northing, easting and elevation come from the row; the other arguments are fixed as
        // null, 1 and null.
        return new BasePosition(null, northing, easting, elevation, 1, null);
    }
}
