package app.compose;

import app.net.AppUtils;

import app.lambda.o_2;

import ef.e_2;

import n1.s_2;

import qe.z_2;

public final class ContentLambda implements e_2 {
    public final s_2 stateHolder;
    public final float fraction;
    public final int index;

    public ContentLambda(s_2 stateHolder, float fraction, int index) {
        this.stateHolder = stateHolder;
        this.fraction = fraction;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // index supplies the flag bits here: index | 1, so 6 becomes 7.
        AppUtils.RenderProgressPercent(this.stateHolder, this.fraction, (o_2) arg0, b1.b_2.z(this.index | 1));
        return z_2.a;
    }
}
