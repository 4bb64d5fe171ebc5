package com.rentevik.reachview3;

/**
 * Reads the elevation RMS of the row that RmseCalculator is reading; throws when the column is
 * absent or its text doesn't parse.
 */
public final class RmsValueReader extends LambdaBase implements NoArgFunction {
    public final RmseCalculator calculator;

    public RmsValueReader(RmseCalculator calculator) {
        super(0);
        this.calculator = calculator;
    }

    @Override
    public Object invoke() {
        return Double.valueOf(Double.parseDouble((String) calculator.values.get(((Number) MapBuilder.getValue(calculator.state.columnIndices, "elevationrms")).intValue())));
    }
}
