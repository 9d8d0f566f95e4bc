package app.ui;

import b1.p.q;
import b1.p.z;

import v0.a.a.m;
import v0.a.k;
import v0.a.u;

public class BaseViewModel extends z {
    public k job;
    public final e1.j.f mainContext;
    public final e1.j.f ioContext;
    public final u mainScope;
    public final u ioScope;

    /**
     * Both contexts are built on the same job, so whatever a() does to job reaches both mainScope
     * and ioScope.
     */
    public BaseViewModel() {
        k newJob = c1.d.b.c.a.b(null, 1, null);
        this.job = newJob;
        this.mainContext = newJob.plus(v0.a.z.b);
        this.ioContext = this.job.plus(m.b);
        this.mainScope = c1.d.b.c.a.a(this.mainContext);
        this.ioScope = c1.d.b.c.a.a(this.ioContext);
        new q();
        new q();
    }

    @Override
    public void a() {
        c1.d.b.c.a.m(this.job, null, 1, null);
    }
}
