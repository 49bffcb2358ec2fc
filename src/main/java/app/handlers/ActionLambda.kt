/*
 * Many small callbacks share this one class: each instance holds a captured object and an integer
 * kind, and invoke casts the argument and the captured object to the types that kind expects, then
 * does that kind's work. The kinds cover event forwarding, one-shot error delivery, tracker
 * updates up a node chain, collection adds and removals, graphics-layer setup, color conversion,
 * traversal decisions and layer drawing. The instance keeps no state of its own, so any ordering
 * comes from the captured objects. A kind paired with the wrong captured type fails at its first
 * cast, and any kind not listed, including negatives, runs the final draw branch.
 */
package app.handlers

import android.content.res.Configuration
import android.content.res.Resources
import android.os.CancellationSignal
import androidx.compose.animation.core.AnimationVector4D
import bindings.Disposable
import callbacks.CallbackHolder
import channels.EventChannel
import collection.Provider
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.drawscope.DrawScope
import java.util.concurrent.Future
import graphics.ColorMath
import graphics.ColorValue
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.GraphicsLayerScope
import graphics.LayerState
import androidx.compose.ui.graphics.drawscope.DrawContext
import kotlin.jvm.internal.Lambda
import layers.DrawNode
import layout.Applier
import layout.Frame
import layout.Node
import layout.Session
import layout.Tracker
import layout.Traversal
import androidx.compose.ui.node.TraversableNode
import nodes.LayoutNode
import androidx.compose.ui.graphics.layer.drawLayer
import platform.DrawHandler
import platform.Gate
import platform.Group
import platform.ResourceLoader
import rendering.Restorer
import androidx.compose.ui.draganddrop.DragAndDropEvent
import semantics.Binder
import semantics.Entry
import semantics.Source
import semantics.Target
import app.lambda.MutableValue
import support.Wrapper
import tasks.Failure
import tasks.Runner
import androidx.compose.runtime.collection.MutableVector

/**
 * Single-argument callback that picks its behaviour by [kind] and works on the
 * value it was created with.
 */
class ActionLambda(val captured: Any?, val kind: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Most kinds return Unit, but some return a value: kind 1 returns captured, kinds 4 and 27
     * return true, kind 6 returns the provider result, kind 7 the loaded resource, kind 9 a new
     * Wrapper, kinds 13 to 15 a string, kind 17 a Boolean, kind 18 a ColorValue and kind 19 a
     * traversal action.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null argument fails this non-null cast before anything is dispatched.
                val p = p1 as Any
                val eventDispatcher = captured as EventDispatcher
                eventDispatcher.dispatch(p)
                // The listener is optional and runs only after dispatch has returned.
                eventDispatcher.listener?.invoke(p)
                Unit
            }

            // This is a constant function: the argument is ignored.
            1 -> captured

            2 -> {
                val p = p1 as Throwable
                val h = captured as CallbackHolder
                h.callback?.accept(p)
                // Clearing the callback makes delivery one-shot, so a second throwable passed to
                // the same holder reaches no one.
                h.callback = null
                Unit
            }

            3 -> {
                val p = p1 as Frame
                val interactiveKeyer = captured as Tracker
                // An invalid frame records nothing and the node chain is not walked.
                if (p.isValid()) {
                    // A dirty config is committed first, so the changes read below reflect the
                    // committed state.
                    if (p.config().dirty) {
                        p.commit()
                    }

                    for ((key, value) in p.config().changes) {
                        val key2 = key
                        // Each change value is narrowed with toInt before it is recorded against
                        // the frame's own node.
                        Tracker.record(interactiveKeyer, key2, value.toInt(), p.node())
                    }

                    // Walk up from this frame's parent node until the tracker's root node.
                    var node: Node =
                        p.node().next!!
                    // The loop stops at the root, so the root itself is not re-recorded, and the
                    // non-null assertion on next throws if the chain ends before reaching it.
                    while (node != interactiveKeyer.root.node()) {
                        for (key3 in interactiveKeyer.keysFor(node).keys) {
                            val key4 = key3
                            // Each intermediate node re-records every key the tracker holds for
                            // it, using the tracker's current value for that node.
                            Tracker.record(
                                interactiveKeyer,
                                key4,
                                interactiveKeyer.valueFor(node, key4),
                                node
                            )
                        }
                        val next: Node = node.next!!
                        node = next
                    }
                }
                Unit
            }

            4 -> {
                val p = p1 as Any
                (captured as MutableVector<Any?>).add(p)
                // Returning true follows the MutableCollection.add convention.
                true
            }

            5 -> {
                val p = p1 as Any
                (captured as Applier).attach(p)
                Unit
            }

            6 -> {
                val p = p1 as Entry
                val t: Provider = captured as Provider
                t.get(p.item)
            }

            7 -> ResourceLoader.load(p1 as Entry, captured as Resources)

            8 -> {
                val p = p1 as Configuration
                val mutableValue = captured as MutableValue
                // The copy constructor stores a separate Configuration, so later changes to the
                // passed object do not reach the stored value.
                mutableValue.value = Configuration(p)
                Unit
            }

            9 -> {
                val p = p1 as Any
                val wrapper = captured as Any
                // The argument is not used; the result depends only on captured.
                Wrapper(wrapper, 9)
            }

            10 -> {
                // Only the first call gets through the gate.
                if (Gate.started.compareAndSet(false, true)) {
                    (captured as EventChannel).send(Unit)
                }
                // The shared flag is never reset here, so every later call, from any instance or
                // thread, sends nothing.
                Unit
            }

            11 -> {
                val p = p1 as DrawScope
                val d: DrawHandler = captured as DrawHandler
                val drawState: Canvas = p.context().canvas()
                // With no onDraw set, nothing is drawn; otherwise it receives the canvas and the
                // graphics layer of the same draw context.
                d.onDraw?.invoke(drawState, p.context().graphicsLayer)
                Unit
            }

            12 -> {
                val p = p1 as Disposable
                val token = p.token
                if (token != null) {
                    p.release(token)
                    // Clearing the token means a later release of the same object skips this step.
                    p.token = null
                }
                captured as Group
                val sink: MutableVector<Any?> = captured.entries
                val slotCount = sink.size
                var i = 0
                var slotIndex = -1
                // The search compares by equality and stops at the first match, so duplicates are
                // removed one per call.
                while (i < slotCount) {
                    if (sink.content[i] == p) {
                        slotIndex = i
                        break
                    }
                    i++
                }
                if (slotIndex >= 0) {
                    sink.removeAt(slotIndex)
                }
                // onEmpty runs whenever the list ends up empty, including when the object was not
                // found and the list was already empty.
                if (sink.size == 0) {
                    captured.onEmpty.invoke()
                }
                Unit
            }

            // A collection that contains itself is printed as "(this)".
            13 -> {
                // The test uses identity, not equality; a null element prints as "null" through
                // the nullable toString.
                if (p1 !== captured) p1.toString() else "(this)"
            }

            14 -> {
                if (p1 !== captured) p1.toString() else "(this)"
            }

            15 -> {
                if (p1 !== captured) p1.toString() else "(this)"
            }

            16 -> {
                (captured as Future<*>).cancel(false)
                Unit
            }

            // The comparison uses equals, so a null argument matches only a null captured value.
            17 -> p1 == captured

            18 -> {
                val p = p1 as AnimationVector4D
                val d = captured as ColorSpace
                // The components are clamped before the color is built, for example (1.2, -0.7,
                // 0.1, 0.5) becomes (1.0, -0.5, 0.1, 0.5), which is then converted from the
                // interpolation space into the captured space.
                val x = p.x.coerceIn(0.0f, 1.0f)
                val y = p.y.coerceIn(-0.5f, 0.5f)
                val z = p.z.coerceIn(-0.5f, 0.5f)
                val alpha = p.alpha.coerceIn(0.0f, 1.0f)
                val t = ColorValue.convert(ColorMath.color(x, y, z, alpha, ColorSpaces.interpolation), d)
                ColorValue(t)
            }

            19 -> {
                val p = p1 as LayoutNode
                val action: TraversableNode.Companion.TraverseDescendantsAction
                // An invisible node makes the traversal skip its subtree without touching its
                // pending fields.
                if (!p.state.isVisible) {
                    action = TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    val child = p.pendingChild
                    action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                    if (child != null) {
                        // Visit the pending child and, if allowed, its whole subtree.
                        val visitor = ActionLambda(captured as DragAndDropEvent, 19)
                        // The child is descended into only if the visitor, applied to the child,
                        // also returns ContinueTraversal.
                        if (visitor.invoke(child) == action) {
                            Traversal.visitDescendants(child, visitor)
                        }
                    }
                    // The pending child and request are cleared after any visit, whatever the
                    // child returned.
                    p.pendingChild = null
                    p.pendingRequest = null
                }
                action
            }

            20 -> {
                val s = p1 as Session
                (captured as ((Session) -> Unit)).invoke(s)
                // dispose runs only after the block returns normally, because there is no finally
                // here.
                s.dispose()
                Unit
            }

            21 -> {
                val p = p1 as GraphicsLayerScope
                val element = captured as ShadowGraphicsLayerElement
                val elevation = element.elevation.value
                // Elevation is scaled by density, so an elevation of 4 at density 2.5 gives a
                // shadow elevation of 10.
                p.setShadowElevation(p.density * elevation)
                p.setShape(element.a)
                p.setClip(element.b)
                p.setAmbientShadowColor(element.c)
                p.setSpotShadowColor(element.d)
                Unit
            }

            22 -> {
                val p = p1 as Throwable?
                val runner = captured as Runner
                val resource = runner.resource
                if (p != null) {
                    runner.events.emit(Failure(p))
                }
                // A null cause emits no failure but still closes the resource if it was
                // initialized, so closing does not depend on an error.
                if (resource.isInitialized()) {
                    resource.value.close()
                }
                Unit
            }

            23 -> {
                // Any non-null argument cancels, whatever its type.
                if (p1 != null) {
                    (captured as CancellationSignal).cancel()
                }
                Unit
            }

            24 -> {
                val p = p1 as GraphicsLayerScope
                val s = captured as LayerState
                p.setScaleX(s.scaleX)
                p.setScaleY(s.scaleY)
                p.setAlpha(s.alpha)
                p.setShadowElevation(s.shadowElevation)
                // These are written only when the value differs; the setter marks the change itself.
                val rotationZ = s.rotationZ
                if (p.rotationZ != rotationZ) {
                    p.rotationZ = rotationZ
                }
                val cameraDistance = s.cameraDistance
                if (p.cameraDistance != cameraDistance) {
                    p.cameraDistance = cameraDistance
                }
                p.setTransformOrigin(s.transformOrigin)
                p.setShape(s.shape)
                p.setClip(s.clip)
                // The render effect is always cleared, whatever the layer state holds.
                p.setRenderEffect(null)
                p.setAmbientShadowColor(s.ambientShadowColor)
                p.setSpotShadowColor(s.spotShadowColor)
                val compositingStrategy = s.compositingStrategy
                if (p.compositingStrategy != compositingStrategy) {
                    p.compositingStrategy = compositingStrategy
                }
                Unit
            }

            25 -> {
                // The source value is read at each call, so later changes to the source show up on
                // the next bind.
                Binder.bind(p1 as Target, (captured as Source).value)
                Unit
            }

            26 -> {
                Binder.bindText(p1 as Target, captured as String)
                Unit
            }

            27 -> {
                (p1 as MutableList<Any?>).add((captured as (() -> Float)).invoke())
                true
            }

            else -> {
                val p = p1 as DrawScope
                val n = captured as DrawNode
                val layer = n.layer
                // The layer is used only when the node is enabled, attached and has a layer;
                // otherwise the node draws directly.
                if (n.isEnabled && n.isAttached && layer != null) {
                    val renderContext: DrawContext = p.context()
                    // The snapshot is taken before save, and restoring it in finally brings the
                    // context back even if drawing throws.
                    val t = renderContext.snapshot()
                    renderContext.canvas().save()
                    try {
                        p.drawLayer(layer)
                        n.draw(p)
                    } finally {
                        Restorer.restore(renderContext, t)
                    }
                } else {
                    n.draw(p)
                }
                Unit
            }
        }
    }
}
