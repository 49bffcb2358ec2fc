package runtime

import app.random.AbstractRandom
import java.util.Random

/** The random source's java.util.Random. */
internal fun AbstractRandom.f(): Random = random()

/** The ads manager instance (the lazy initializer of kind 25 hands out the object itself). */
internal fun `in`.galtania.driftly.ads.UnityAdsManager.create(): `in`.galtania.driftly.ads.UnityAdsManager = this
