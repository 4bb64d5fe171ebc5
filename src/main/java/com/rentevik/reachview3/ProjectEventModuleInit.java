/*
 * Fills the event module with 30 singleton bean definitions in its root scope, each keyed by a
 * string qualifier and typed as EventChannel2 or ActionBus. They are built and registered as a
 * chain: SharedCode.registerAndQualify adds the current definition to module.definitions and
 * returns the value used as the qualifier of the definition built on the next line. Each name
 * string therefore labels the following definition, not the one being registered.
 * BottomSheetTypeDefinition later resolves the ActionBus stored under "BottomSheetType".
 */
package com.rentevik.reachview3;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class ProjectEventModuleInit extends Lambda implements Transform {
   /**
    * This shared instance is the block that ProjectEventModule hands to createModule.
    */
   public static final ProjectEventModuleInit INSTANCE = new ProjectEventModuleInit();

   /**
    * The arity 1 given to Lambda matches apply's single ModuleRegistry argument.
    */
   public ProjectEventModuleInit() {
      super(1);
   }

   // Each channel is a named singleton; registering one definition yields the qualifier for the next.
   @Override
   public Object apply(Object o) {
      // The receiver is the ModuleRegistry being populated, and every definition below shares its
      // rootScope and definitions list.
      ModuleRegistry module = (ModuleRegistry)o;
      // Every definition reuses this kind, with an empty list of secondary types and options from
      // createOptions(false, false).
      Kind single = Kind.Single;
      // Only this first qualifier is built directly; all later ones come back from
      // registerAndQualify.
      NamedValue qualifier = new NamedValue("DeviceScannerEvent");
      // This is the "DeviceScannerEvent" channel, made by ListFactory.INSTANCE like most
      // EventChannel2 entries.
      BeanDefinition definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, ListFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      // Registers the DeviceScannerEvent definition and returns the "RestoreProject" qualifier for
      // the next line. Moving or swapping any pair in this chain shifts every later name onto the
      // wrong definition.
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "RestoreProject");
      // From here on, definitions differ only in type, qualifier and factory; the trailing null
      // and 128 are passed the same each time.
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, ListFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "DeleteProjectPermanently");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, ListFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "DeleteProjectsPermanently");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, ListFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "OpenProject");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, ListFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "DeleteProject");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, ListFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "OpenDeletedProjects");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, ListFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "BottomSheetType");
      // This is the "BottomSheetType" ActionBus, made by ObjectFactory. BottomSheetTypeDefinition
      // looks up exactly this type and qualifier, so changing either breaks that lookup.
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(ActionBus.class), qualifier, ObjectFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "SelectedPoint");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, ListFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "SurveyMode");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(ActionBus.class), qualifier, ObjectFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusSurveyProjectId");
      // The "EventBusSurveyProjectId" channel uses TwoArgFactory.ZERO, and the same factory class
      // supplies ONE for the PointDeleted channel.
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, TwoArgFactory.ZERO, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusSurveyViewVisibility");
      // The two visibility channels share LiveDataFactory: FIRST_CHANNEL here for the survey view,
      // and SECOND_CHANNEL next for the status overview.
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, LiveDataFactory.FIRST_CHANNEL, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusStatusOverviewVisibility");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, LiveDataFactory.SECOND_CHANNEL, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusSetTargetCoordinateSystem");
      // The target and source coordinate-system buses use ActionBusFactory FIRST and SECOND, while
      // the vertical-datum bus between them uses ObjectFactory.
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(ActionBus.class), qualifier, ActionBusFactory.FIRST, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusSetVerticalDatum");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(ActionBus.class), qualifier, ObjectFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusSetSourceCoordinateSystem");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(ActionBus.class), qualifier, ActionBusFactory.SECOND, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "SetPointToDeletion");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, ListFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "PointUpdated");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, ListFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "PointDeleted");
      // The "PointDeleted" channel is built by TwoArgFactory.ONE, not ListFactory.
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, TwoArgFactory.ONE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusEditCollectorPoint");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, ListFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "BottomSheetHeightProvider");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(ActionBus.class), qualifier, ObjectFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusGridDownloadComplete");
      // This channel is keyed "EventBusGridDownloadComplete". The "EventBusGridDownloadCompleted"
      // channel two definitions later is a separate singleton, so the exact spelling decides which
      // one a lookup gets.
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, ListFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusNTRIPApplyChangesFailed");
      // The "EventBusNTRIPApplyChangesFailed" bus uses ResultFactory.ZERO, and ResultFactory.ONE
      // serves "EventBusSelectMountPoint" further down.
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(ActionBus.class), qualifier, ResultFactory.ZERO, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusGridDownloadCompleted");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, ListFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusActionGridDownloadCompleted");
      // "EventBusActionGridDownloadCompleted" is an ActionBus, unlike the EventChannel2 keyed
      // "EventBusGridDownloadCompleted" just before it.
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(ActionBus.class), qualifier, ObjectFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusSelectMountPoint");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(ActionBus.class), qualifier, ResultFactory.ONE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusRoverSymbolPresence");
      // The rover and base symbol-presence buses are built by FalseFunction ZERO and ONE
      // respectively.
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(ActionBus.class), qualifier, FalseFunction.ZERO, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusBaseSymbolPresence");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(ActionBus.class), qualifier, FalseFunction.ONE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusSelectLoraOutputPowerValue");
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, ListFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      qualifier = SharedCode.registerAndQualify(module.definitions, definition, "EventBusSetLoraAirDataRateThroughAlert");
      // This last definition is keyed "EventBusSetLoraAirDataRateThroughAlert" and has no
      // successor name.
      definition = new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(EventChannel2.class), qualifier, ListFactory.INSTANCE, single, EmptyList.INSTANCE, module.createOptions(false, false), null, 128);
      // Plain register is used because no further qualifier is needed. Appending a definition
      // means changing this call to registerAndQualify with the new name.
      CollectionSizeKt.register(module.definitions, definition);
      // Returns Unit, since the block runs only for its effect on module.definitions.
      return Unit.INSTANCE;
   }
}
