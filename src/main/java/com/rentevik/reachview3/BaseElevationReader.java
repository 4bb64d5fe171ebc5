package com.rentevik.reachview3;

import java.util.List;

/**
 * Reads the base elevation of the row that BasePositionCalculator is reading; throws when the
 * column is absent or its text doesn't parse.
 */
public final class BaseElevationReader extends LambdaBase implements NoArgFunction {
    public final BasePositionCalculator calculator;

    public BaseElevationReader(BasePositionCalculator calculator) {
        super(0);
        this.calculator = calculator;
    }

    @Override
    public Object invoke() {
        List<String> row = calculator.coordinates;
        return Double.valueOf(Double.parseDouble(row.get(((Number) MapBuilder.getValue(calculator.owner.columnIndices, "baseelevation")).intValue())));
    }
}
