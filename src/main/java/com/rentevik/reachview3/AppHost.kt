package com.rentevik.reachview3

import android.content.Context

/**
 * Where an import runs: the context its messages come from and the factory of the project's
 * coordinate systems (the target one, composed with a vertical one when given). The latitude and
 * longitude ranges are the checks points in degrees must pass.
 */
abstract class AppHost(@JvmField val context: Context) {

    @JvmField
    val crsFactory = CompoundCrsFactory()

    class CompoundCrsFactory {
        /**
         * The horizontal system, composed with the vertical one when given (as the project wizard
         * composes them).
         */
        fun create(horizontal: NamePair, vertical: NamePair?): CoordinateSystem {
            val horizontalCrs = CoordinateSystem.FACTORY.fromIdentifier(horizontal)
            if (vertical == null || horizontalCrs is CompoundCrsResolver) {
                return horizontalCrs
            }
            return CompoundCrsResolver.FACTORY.create(
                null,
                horizontalCrs as CompoundableSpatialReference,
                CoordinateSystem.FACTORY.fromIdentifier(vertical) as VerticalSpatialReference
            )
        }
    }

    companion object {
        @JvmField
        val latitudeRange: ClosedFloatingPointRange<Double> = -90.0..90.0

        @JvmField
        val longitudeRange: ClosedFloatingPointRange<Double> = -180.0..180.0
    }
}

/**
 * The import host of the app: files come through the content resolver of its context.
 */
class AndroidAppHost(context: Context) : AppHost(context)
