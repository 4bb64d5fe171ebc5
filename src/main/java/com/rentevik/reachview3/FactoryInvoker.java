/*
 * Zero-argument function that asks the holder's current factory to create an object for the
 * scope's key and the target's descriptor name.
 */
package com.rentevik.reachview3;

public final class FactoryInvoker extends LambdaBase implements NoArgFunction {
   public final ConnectionTarget address;
   public final FactoryHolder holder;
   public final Scope scope;

   @Override
   public Object invoke() {
      // The factory is read on each call, and a null factory ends in a NullPointerException.
      Factory factory = this.holder.factory;
      if(factory == null) {
         Equality2.throwNpe();
         throw null;
      }
      return factory.create(this.scope.getKey(), this.address.descriptor.name);
   }

   public FactoryInvoker(FactoryHolder holder, Scope scope, ConnectionTarget address) {
      super(0);
      this.holder = holder;
      this.scope = scope;
      this.address = address;
   }
}
