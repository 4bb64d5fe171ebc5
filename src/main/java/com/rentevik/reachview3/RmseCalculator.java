/*
 * Builds an RMSE from one parsed row: easting and northing RMS are read from the columns named in
 * the parser's column map, and a third value comes from RmsValueReader, which may fail.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.RMSE;

import java.util.List;

public final class RmseCalculator extends LambdaBase implements NoArgFunction {
    public final PointFileParser state;
    public final List values;

    public RmseCalculator(PointFileParser state, List values) {
        super(0);
        this.state = state;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        // parseDouble failures here are not caught, so a non-numeric easting or northing cell
        // throws out of invoke; for example, eastingrms=2 and northingrms=3 with a row whose cells
        // 2 and 3 are "0.012" and "0.018" give 0.012 and 0.018.
        double easting = Double.parseDouble((String) this.values.get(((Number)MapBuilder.getValue(this.state.columnIndices, "eastingrms")).intValue()));
        double northing = Double.parseDouble((String) this.values.get(((Number)MapBuilder.getValue(this.state.columnIndices, "northingrms")).intValue()));
        RmsValueReader block = new RmsValueReader(this);
        Outcome result;

        // The third value is optional; if reading it fails it stays null.
        label:
        {
            try {
                Object value = block.invoke();
                Outcome.Success success = new Outcome.Success(value);
                result = success;
                break label;
            }
            catch (Exception e) {
                result = new Outcome.Failure(e);
            }
        }

        Object rms = null;

        if (result instanceof Outcome.Success) {
            rms = ((Outcome.Success) result).value;
        }
        else if (result instanceof Outcome.Failure) {
            rms = null;
        }

        return new RMSE(null, easting, northing, (Double) rms, 1, null);
    }
}
