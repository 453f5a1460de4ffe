/**
 * Holds a segment between two shared Vertex references and, once setLineDirection runs, the unit
 * vector from v[0] to v[1].
 */
class Line {
  public Vertex[] v = new Vertex[2];
  public double dx;//単位方向ベクトル
  public double dy;//単位方向ベクトル
  public double dz;//単位方向ベクトル

  public Line(Vertex p1, Vertex p2){
    v[0] = p1;
    v[1] = p2;
  }

  //線の方向を取得
  public void setLineDirection() {
  //線ベクトル
  dx = v[1].rx - v[0].rx;
  dy = v[1].ry - v[0].ry;
  dz = v[1].rz - v[0].rz;
   	// Coincident endpoints give length zero and NaN components.
   	double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
 	 	//正規化
 	 	dx /= d;
 	 	dy /= d;
 	 	dz /= d;
  }
}
