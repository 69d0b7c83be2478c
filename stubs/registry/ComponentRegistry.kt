// Stand-in for DivKit's component registry that app.view's payloads ask for their serializers and
// the parsing environment. No job reaches it.
package registry

import app.view.*

object Components {
    @JvmField val environment = ag.e_2()
    @JvmField val serializers = Serializers()
}

class Serializers {
    @JvmField val boundsPayloadSerializer = lazy { BoundsPayloadSerializer() }
    @JvmField val collectionPayloadSerializer = lazy { CollectionPayloadSerializer() }
    @JvmField val countPayloadSerializer = lazy { CountPayloadSerializer() }
    @JvmField val dualPayloadSerializer = lazy { DualPayloadSerializer() }
    @JvmField val emptyPayloadSerializer = lazy { EmptyPayloadSerializer() }
    @JvmField val formLayoutPayloadSerializer = lazy { FormLayoutPayloadSerializer() }
    @JvmField val gradientPayloadSerializer = lazy { GradientPayloadSerializer() }
    @JvmField val listPayloadSerializer = lazy { ListPayloadSerializer() }
    @JvmField val numberPayloadSerializer = lazy { NumberPayloadSerializer() }
    @JvmField val pairPayloadBSerializer = lazy { PairPayloadBSerializer() }
    @JvmField val pairPayloadSerializer = lazy { PairPayloadSerializer() }
    @JvmField val pairStylePayloadSerializer = lazy { PairStylePayloadSerializer() }
    @JvmField val rangePayloadSerializer = lazy { RangePayloadSerializer() }
    @JvmField val rectPayloadSerializer = lazy { RectPayloadSerializer() }
    @JvmField val resultPayloadSerializer = lazy { ResultPayloadSerializer() }
    @JvmField val screenEventPayloadSerializer = lazy { ScreenEventPayloadSerializer() }
    @JvmField val screenStatePayloadSerializer = lazy { ScreenStatePayloadSerializer() }
    @JvmField val sizedPayloadSerializer = lazy { SizedPayloadSerializer() }
    @JvmField val stylePayloadSerializer = lazy { StylePayloadSerializer() }
    @JvmField val textPayloadSerializer = lazy { TextPayloadSerializer() }
    @JvmField val valueHolderSerializer = lazy { ValueHolderSerializer() }
}
